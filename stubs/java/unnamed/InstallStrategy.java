package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the app-update library's install strategy. It runs on the main thread.
 */
public interface InstallStrategy {

    void install(Context context, File file);
}
