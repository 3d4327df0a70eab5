/*
 * Thin wrapper over the toast library. show and e behave identically, so an error toast looks the
 * same as any other.
 */
package unnamed;

import com.hjq.toast.ToastUtils;

/**
 * The app's toast helper. Both calls show the message through the toast library set up in
 * MyApplication, with its style and gravity.
 */
public class ToastUtils2 {

    public static void show(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Shows an error message, such as an SDK init failure.
     */
    public static void e(String msg) {
        ToastUtils.show(msg);
    }
}
