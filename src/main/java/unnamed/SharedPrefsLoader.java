/*
 * Loads a named SharedPreferences file off the calling thread and can hand it to a listener.
 * loadPreferences wraps a LoadTask in a FutureTask, queues it on a single-thread executor and
 * returns it, so a caller can wait on the Future, take the callback, or both. Loads from one
 * loader run one at a time, in call order.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class SharedPrefsLoader {
    public final Executor executor = Executors.newSingleThreadExecutor();

        public Future loadPreferences(Context context, String name, PrefsListener prefsListener) {
            // The FutureTask is raw, so get() returns an Object that the caller has to cast to
            // SharedPreferences.
            FutureTask futureTask = new FutureTask(new LoadTask(context, name, prefsListener));
            this.executor.execute(futureTask);
            return futureTask;
        }

        public static class LoadTask implements Callable {
            public final Context context;
            public final String name;
            public final PrefsListener listener;

            public LoadTask(Context context, String name, PrefsListener prefsListener) {
                this.context = context;
                this.name = name;
                this.listener = prefsListener;
            }

            public SharedPreferences load() {
                SharedPreferences preferences = this.context.getSharedPreferences(this.name, Context.MODE_PRIVATE);
                // When a listener is set, it runs on the worker thread before the Future
                // completes.
                if (this.listener != null) {
                    this.listener.onLoaded(preferences);
                }
                return preferences;
            }

            @Override
            public Object call() throws Exception {
                return load();
            }

        }

        public interface PrefsListener {
            void onLoaded(SharedPreferences sharedPreferences);
        }
}
