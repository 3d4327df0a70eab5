/*
 * Registers the app's notification channel with the system. Channels exist only from Android O, so
 * older versions skip the step entirely.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.lanvatra.beikezhuan.MyApplication;

/**
 * Set-up that only the main process does.
 */
public class MainProcessInitializer {

    public static void init(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(MyApplication.createNotificationChannel());
        }
    }
}
