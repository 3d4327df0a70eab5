package me.drakeet.floo;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

/**
 * Creates a {@link Navigation} for a given target.
 */
public interface Router {
    /**
     * Returns a {@link Navigation} for the given target.
     *
     * @param target The target of the navigation.
     */
    @CheckResult
    @NonNull Navigation route(@NonNull Object target);
}
