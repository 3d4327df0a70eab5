package unnamed;

import io.reactivex.CompletableObserver;

/**
 * RxJava's CompletableObserver under the name Subscribable uses.
 */
public interface us0 extends CompletableObserver {
}
