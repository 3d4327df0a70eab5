package unnamed;

import android.app.Activity;

/**
 * Stand-in for the app-update library's check notifier. It runs on the main thread.
 */
public interface CheckNotifier {

    /**
     * Offers the update to the user; running download starts the download.
     */
    void show(Activity activity, Update update, Runnable download);
}
