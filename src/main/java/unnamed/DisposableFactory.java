/*
 * Returns Disposables: the library's shared EmptyDisposable, or one built by xt0 around a non-null
 * Runnable.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * Static helpers returning Disposable instances.
 */
public final class DisposableFactory {
        @NonNull
        public static Disposable sharedInstance() {
            // Every call returns the same singleton.
            return EmptyDisposable.INSTANCE;
        }

        @NonNull
        public static Disposable fromRunnable(@NonNull Runnable runnable) {
            // A null runnable throws NullPointerException here with the message "run is null",
            // before xt0 is built.
            ObjectHelper.requireNonNull(runnable, "run is null");
            return new xt0(runnable);
        }
}
