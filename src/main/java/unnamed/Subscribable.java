/*
 * Single-method contract for subscribing a CompletableObserver, which must be non-null.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.annotations.NonNull;

public interface Subscribable {
    void subscribe(@NonNull CompletableObserver observer);
}
