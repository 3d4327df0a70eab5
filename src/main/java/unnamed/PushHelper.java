/*
 * Reads the message extra and, only when it is present, wraps it in a Response. The Response goes
 * to the listener's onResult with null metadata; an intent without the extra calls nothing.
 */
package unnamed;

import android.content.Intent;

/**
 * Hands the pass-through push message that an intent carries to a listener.
 */
public class PushHelper {
    /**
     * Intent extra holding the message text, usually JSON.
     */
    public static final String EXTRA_MESSAGE = "push_message";

    public static void handleIntent(Intent intent, PushListener listener) {
        String message = intent.getStringExtra(EXTRA_MESSAGE);
        if (message != null) {
            listener.onResult(new Response(message), null);
        }
    }
}
