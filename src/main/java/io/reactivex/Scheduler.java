/*
 * Runs tasks on workers. scheduleDirect creates a fresh worker per call, passes the task through
 * RxJavaPlugins.onSchedule, wraps it in a DisposeTask and schedules it on that worker. The
 * DisposeTask is returned as the handle. It disposes the worker once the task ends, whether the
 * task returns or throws, or when the caller disposes the handle first.
 */
package io.reactivex;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.schedulers.NewThreadWorker;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.TimeUnit;

public abstract class Scheduler {

    static {
        // Reads the drift tolerance property; the result is not kept.
        TimeUnit.MINUTES.toNanos(
                Long.getLong("rx2.scheduler.drift-tolerance", 15));
    }

    public Disposable scheduleDirect(Runnable run) {
        // A zero delay asks the worker to run the task as soon as it can.
        return scheduleDirect(run, 0L, TimeUnit.NANOSECONDS);
    }

    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        // Each call gets its own worker, and the returned DisposeTask owns it.
        final Worker w = createWorker();

        final Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

        DisposeTask scheduled = new DisposeTask(decoratedRun, w);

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
            // Converts wall-clock milliseconds to the requested unit, e.g. 1500 ms becomes 1 in
            // SECONDS because convert truncates.
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Runs a task once on its worker and disposes the worker afterwards.
     */
    static final class DisposeTask implements Runnable, Disposable {
        final Runnable decoratedRun;
        final Worker w;

        /**
         * Set only while run executes, so dispose can tell whether it is being called from inside
         * the task.
         */
        Thread runner;

        DisposeTask(Runnable delegate, Worker worker) {
            this.decoratedRun = delegate;
            this.w = worker;
        }

        @Override
        public void run() {
            runner = Thread.currentThread();
            try {
                decoratedRun.run();
            } finally {
                // Runs in finally, so the worker is released even when the task throws.
                dispose();
                // Cleared after dispose, so a later dispose from this same thread takes the
                // w.dispose() branch.
                runner = null;
            }
        }

        @Override
        public void dispose() {
            // From the task's own thread a NewThreadWorker gets shutdown() instead of dispose().
            if (runner == Thread.currentThread() && w instanceof NewThreadWorker) {
                ((NewThreadWorker) w).shutdown();
            } else {
                w.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return w.isDisposed();
        }
    }
}
