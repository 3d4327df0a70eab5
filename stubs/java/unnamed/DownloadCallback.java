package unnamed;

import java.io.File;

/**
 * Stand-in for the app-update library's download callback. Every method runs on the main thread.
 */
public interface DownloadCallback {

    /**
     * total is -1 when the server does not announce the length.
     */
    void onDownloadProgress(long current, long total);

    void onDownloadComplete(File file);

    void onDownloadError(Throwable t);
}
