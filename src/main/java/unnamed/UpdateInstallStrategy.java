/*
 * Starts whatever activity views the package-archive type for the given file, going through the
 * application context rather than the caller's.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Opens the system installer for the downloaded APK. The file:// URI is accepted because
 * MyApplication installs an empty StrictMode VmPolicy.
 */
public class UpdateInstallStrategy implements InstallStrategy {

    @Override
    public void install(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // Needed because the application context is not an activity, and starting an activity from
        // it without a new task is rejected.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getApplicationContext().startActivity(intent);
    }
}
