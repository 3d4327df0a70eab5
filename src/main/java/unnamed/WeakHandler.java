/*
 * Forwards main-thread messages to a callback held only weakly. The caller must keep its own
 * strong reference to the callback, or messages may be dropped before the screen ends.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that holds its callback weakly, so pending messages do not keep a
 * finished screen alive.
 */
public class WeakHandler extends Handler {
    private final WeakReference<Callback> callback;

    public WeakHandler(Callback callback) {
        // Always the main looper, whatever thread builds the handler, so handleMessage runs on the
        // UI thread.
        super(Looper.getMainLooper());
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        Callback target = callback.get();
        // Once the callback has been collected, messages are dropped without notice.
        if (target != null) {
            target.handleMessage(msg);
        }
    }

    public interface Callback {
        void handleMessage(Message message);
    }
}
