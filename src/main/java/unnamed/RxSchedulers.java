/*
 * Supplies a transformer that subscribes upstream on the io scheduler and delivers results on a
 * main-thread scheduler. That scheduler is built from an executor that posts to a Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler and hands its results to the main thread.
 */
public class RxSchedulers {
    private static final Scheduler MAIN_THREAD = Schedulers.from(new Executor() {
        @Override
        public void execute(Runnable command) {
            // Each task is posted to the main looper's queue, so emissions run after the current
            // main-thread work finishes and never inline.
            new Handler(Looper.getMainLooper()).post(command);
        }
    });

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(MAIN_THREAD);
            }
        };
    }
}
