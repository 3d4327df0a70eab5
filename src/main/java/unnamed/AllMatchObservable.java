package unnamed;

/**
 * Emits true if every item passes the predicate, including when the source is empty. It emits
 * false at the first failing item.
 */
public final class AllMatchObservable<T> extends mt0<Boolean> implements cv0<Boolean> {
    public final it0<T> source;
    public final su0<? super T> predicate;

    public AllMatchObservable(it0<T> source, su0<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public dt0<Boolean> a() {
        return y31.n(new uw0<>(source, predicate));
    }

    @Override
    public void e(nt0<? super Boolean> observer) {
        // Each subscriber gets its own AllObserver, so done flags are never shared.
        source.subscribe(new AllObserver<>(observer, predicate));
    }

    public final static class AllObserver<T> implements kt0<T>, ut0 {
        public ut0 upstream;

        public final nt0<? super Boolean> downstream;

        public final su0<? super T> predicate;

        /**
         * Set once a result or error has been sent. After that, later signals are ignored.
         */
        public boolean done;

        public AllObserver(nt0<? super Boolean> observer, su0<? super T> predicate) {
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
        public void onSubscribe(ut0 d) {
            if (vu0.h(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            boolean b;

            try {
                // A throwing predicate disposes upstream and turns into an error result, not a
                // false result.
                b = predicate.a(t);
            } catch (Throwable ex) {
                zt0.b(ex);
                upstream.dispose();
                onError(ex);
                return;
            }

            // Stops at the first mismatch. Upstream is disposed so no more items are tested, and
            // done blocks the later onComplete.
            if (!b) {
                done = true;
                upstream.dispose();
                downstream.a(false);
            }
        }

        @Override
        public void onError(Throwable t) {
            // An error arriving after the result is routed to y31.s instead of the downstream
            // observer.
            if (done) {
                y31.s(t);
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
            done = true;
            // Reached only when no item failed. An empty source also gives true.
            downstream.a(true);
        }
    }
}
