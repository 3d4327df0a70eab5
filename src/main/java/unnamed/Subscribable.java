package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * Source that accepts one observer per subscribe call.
 */
public interface Subscribable {
    void subscribe(@NonNull us0 observer);
}
