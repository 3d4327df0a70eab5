package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for an unidentified SDK's init, the first call in MyApplication.onCreate: it only
 * logs.
 */
public class pa0 {

    private static final String TAG = "pa0";

    public static void h(Context context) {
        Log.i(TAG, "h");
    }
}
