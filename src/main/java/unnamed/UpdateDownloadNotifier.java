/*
 * Posts an ongoing download notification as soon as create runs, then returns a callback that
 * keeps redrawing that same notification from one shared builder and removes it when the download
 * ends. The manager and builder are captured by the anonymous callback, so create must run before
 * any callback method. Every notify and cancel goes through the single fixed id, so the callback
 * only ever touches the notification that create posted.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.lanvatra.beikezhuan.MyApplication;

import java.io.File;

/**
 * Shows the APK download's progress as a notification on the app's channel and removes it
 * when the download ends.
 */
public class UpdateDownloadNotifier implements DownloadNotifier {

    /**
     * One id for every download: a second download running at the same time would overwrite this
     * notification, and cancelling either would remove it.
     */
    private static final int NOTIFICATION_ID = 1001;

    @Override
    public DownloadCallback create(Context context, Update update) {
        final NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Starts as an indeterminate bar (max 100, progress 0) because no size is known yet;
        // onlyAlertOnce stops the frequent re-notify calls from alerting again.
        final Notification.Builder builder = new Notification.Builder(context, MyApplication.channelId)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle("正在下载 " + update.getVersionName())
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, true);
        manager.notify(NOTIFICATION_ID, builder.build());

        return new DownloadCallback() {
            @Override
            public void onDownloadProgress(long current, long total) {
                if (total > 0) {
                    // Multiplies before dividing so long arithmetic keeps the fraction: 512 of
                    // 2048 bytes gives 51200 / 2048 = 25 percent.
                    int percent = (int) (current * 100 / total);
                    builder.setProgress(100, percent, false).setContentText(percent + "%");
                } else {
                    // A total of zero or less means the size is unknown, so the bar goes back to
                    // indeterminate; the last percent text stays as it was.
                    builder.setProgress(100, 0, true);
                }
                manager.notify(NOTIFICATION_ID, builder.build());
            }

            @Override
            public void onDownloadComplete(File file) {
                // Completion and error both just remove the notification; nothing is shown for the
                // finished file or the failure.
                manager.cancel(NOTIFICATION_ID);
            }

            @Override
            public void onDownloadError(Throwable t) {
                manager.cancel(NOTIFICATION_ID);
            }
        };
    }
}
