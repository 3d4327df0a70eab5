/*
 * Declares a stream contract: request items, emit each to an RxJava Observer, and report
 * completion, error and disposal.
 */
package unnamed;

import io.reactivex.Observer;

public interface AsyncStream<T, U> {

    int requestItems(int count);

    void emitItem(Observer<? super U> subscriber, T item);

    boolean isCompleted();

    Throwable getError();

    boolean isDisposed();
}
