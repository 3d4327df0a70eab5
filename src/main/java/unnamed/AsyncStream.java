package unnamed;

public interface AsyncStream<T, U> {

    int requestItems(int count);

    void emitItem(kt0<? super U> subscriber, T item);

    boolean isCompleted();

    Throwable getError();

    boolean isDisposed();
}
