package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for an unidentified SDK's init, called from MyApplication.initAnalytics (so judged
 * to be an analytics SDK): it only logs.
 */
public class yx {

    private static final String TAG = "yx";

    public static void d(Context context) {
        Log.i(TAG, "d");
    }
}
