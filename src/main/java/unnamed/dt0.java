package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * The Observable that every ApiService call returns. RetrofitHelper wraps the Observable of
 * Retrofit's RxJava 2 adapter in one.
 */
public abstract class dt0<T> extends Observable<T> {

    static <T> dt0<T> wrap(final Observable<T> source) {
        return new dt0<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
}
