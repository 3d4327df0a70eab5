/*
 * Checks that every item of an ObservableSource passes a predicate and reports the answer as a
 * Single<Boolean>. subscribeActual wraps the downstream SingleObserver in AllObserver and
 * subscribes it to the source. AllObserver tests each item, and on the first failing item or
 * predicate exception it disposes upstream and ends the Single. Its done flag lets at most one
 * terminal signal reach downstream. fuseToObservable gives the same check as the library's
 * ObservableAll for callers that chain it as an Observable.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.observable.ObservableAll;
import io.reactivex.plugins.RxJavaPlugins;

public final class AllMatchObservable<T> extends Single<Boolean> implements FuseToObservable<Boolean> {
    public final ObservableSource<T> source;
    public final Predicate<? super T> predicate;

    public AllMatchObservable(ObservableSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Observable<Boolean> fuseToObservable() {
        // A separate ObservableAll is built over the same source and predicate, so the fused path
        // does not go through AllObserver.
        return RxJavaPlugins.onAssembly(new ObservableAll<>(source, predicate));
    }

    @Override
    public void subscribeActual(SingleObserver<? super Boolean> observer) {
        // An empty source completes without items, so the observer reports true.
        source.subscribe(new AllObserver<>(observer, predicate));
    }

    public final static class AllObserver<T> implements Observer<T>, Disposable {
        public Disposable upstream;

        public final SingleObserver<? super Boolean> downstream;

        public final Predicate<? super T> predicate;

        public boolean done;

        public AllObserver(SingleObserver<? super Boolean> observer, Predicate<? super T> predicate) {
            this.downstream = observer;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate disposes a second Disposable and reports it to RxJavaPlugins instead of
            // replacing the first upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Items that arrive after the result has been decided are not tested.
            if (done) {
                return;
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                // Fatal errors are rethrown; any other one cancels the source and goes through
                // onError, which sets done and passes the error downstream.
                Exceptions.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }

            // The first failing item decides the result, and done is set before disposing so later
            // items are skipped. With items 2, 4, 5, 6 and an is-even test, 5 gives false and 6 is
            // never tested.
            if (!b) {
                done = true;
                upstream.dispose();
                downstream.onSuccess(false);
            }
        }

        @Override
        public void onError(Throwable t) {
            // An error arriving after the result is routed to RxJavaPlugins.onError instead of the
            // downstream observer.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            // Completion with done still false means no item failed, including when no items
            // arrived, so the answer is true.
            done = true;
            downstream.onSuccess(true);
        }
    }
}
