/*
 * Builds and shows an AlertDialog for an Update, taking the title from the version name and the
 * message from the description. The positive button runs the supplied download Runnable.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Offers a new version in a dialog. A forced update has no cancel button and cannot be
 * dismissed with the back key or an outside tap.
 */
public class UpdateCheckNotifier implements CheckNotifier {

    @Override
    public void show(Activity activity, Update update, final Runnable download) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + update.getVersionName())
                .setMessage(update.getVersionDesc())
                .setCancelable(!update.isForced())
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download.run();
                    }
                });
        // With cancel disabled for a forced update and no negative button added, the dialog closes
        // only through the update button, which also starts the download.
        if (!update.isForced()) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }
}
