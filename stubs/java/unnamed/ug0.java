package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for an unidentified SDK's init, called in MyApplication.onCreate after the push
 * setup: it only logs.
 */
public class ug0 {

    private static final String TAG = "ug0";

    public static void a(Context context) {
        Log.i(TAG, "a");
    }
}
