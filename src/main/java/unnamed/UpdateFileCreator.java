/*
 * Builds the download target from the version name, so the same version always maps to the same
 * file and a repeated download of it lands on that path again; the internal cache directory is
 * used only when the external one is null.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Names the APK file of a version "update_<versionName>.apk" in the app's external cache
 * directory, or in its internal cache directory when external storage is not available.
 */
public class UpdateFileCreator implements FileCreator {

    @Override
    public File create(Context context, Update update) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return new File(dir, "update_" + update.getVersionName() + ".apk");
    }
}
