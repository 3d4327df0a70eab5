package io.reactivex;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.schedulers.OooO0o;
import java.util.concurrent.TimeUnit;
import me.bakumon.moneykeeper.RunnableHooks;

public abstract class Scheduler {

    static {
        // Reads the drift tolerance property; the result is not kept.
        TimeUnit.MINUTES.toNanos(
                Long.getLong("rx2.scheduler.drift-tolerance", 15));
    }

    public Disposable OooO0O0(Runnable run) {
        return OooO0OO(run, 0L, TimeUnit.NANOSECONDS);
    }

    public Disposable OooO0OO(Runnable run, long delay, TimeUnit unit) {
        // Every call gets its own worker, which the wrapper disposes once the task finishes.
        final Worker w = createWorker();

        final Runnable decoratedRun = RunnableHooks.onSchedule(run);

        OooO00o scheduled = new OooO00o(decoratedRun, w);

        w.schedule(scheduled, delay, unit);

        return scheduled;
    }

    public abstract Worker createWorker();

    public abstract static class Worker implements Disposable {

        public Disposable schedule(Runnable run) {
            return schedule(run, 0, TimeUnit.NANOSECONDS);
        }

        public abstract Disposable schedule(Runnable run, long delay, TimeUnit unit);

        public long now(TimeUnit unit) {
            // Millisecond wall-clock time, so finer units step by whole milliseconds: NANOSECONDS
            // gives multiples of 1,000,000.
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Runs a task once on its worker and disposes the worker afterwards.
     */
    static final class OooO00o implements Runnable, Disposable {
        final Runnable OooO00o;
        final Worker OooO0O0;

        Thread runner;

        OooO00o(Runnable delegate, Worker worker) {
            this.OooO00o = delegate;
            this.OooO0O0 = worker;
        }

        @Override
        public void run() {
            runner = Thread.currentThread();
            try {
                OooO00o.run();
            } finally {
                // Runs in finally, so the worker is disposed even when the task throws; runner is
                // still set here.
                dispose();
                runner = null;
            }
        }

        @Override
        public void dispose() {
            // From the task's own thread an OooO0o worker gets OooO0o() instead of dispose().
            if (runner == Thread.currentThread() && OooO0O0 instanceof OooO0o) {
                ((OooO0o) OooO0O0).OooO0o();
            } else {
                OooO0O0.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return OooO0O0.isDisposed();
        }
    }
}
