package unnamed;

import android.content.Context;

/**
 * Stand-in for the app-update library's download notifier. It runs on the main thread.
 */
public interface DownloadNotifier {

    /**
     * Called when a download starts; the returned callback is told its progress and end.
     */
    DownloadCallback create(Context context, Update update);
}
