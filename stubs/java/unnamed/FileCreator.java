package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the app-update library's file creator: where the APK of an update is written.
 */
public interface FileCreator {

    File create(Context context, Update update);
}
