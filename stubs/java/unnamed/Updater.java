package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for the app-update library's entry point. A check runs the configured worker and
 * parser off the main thread, compares the offered version with the installed one and lets the
 * check notifier offer it; confirming downloads the APK and hands it to the install strategy.
 * Callbacks, notifiers and the install strategy always run on the main thread.
 */
public class Updater {

    /**
     * One daemon thread for checks and downloads, so it never keeps a finished process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(
            new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, "updater");
                    thread.setDaemon(true);
                    return thread;
                }
            });
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Starts one check with the configuration held by UpdateConfig.getConfig(). Call it on the main
     * thread.
     */
    public static void check(final Activity activity) {
        final UpdateConfig config = UpdateConfig.getConfig();
        final Handler main = new Handler(Looper.getMainLooper());
        final long installedCode;
        try {
            installedCode = installedVersionCode(activity);
        } catch (Exception e) {
            config.getCheckCallback().onCheckError(e);
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String text = config.getCheckWorker().check(config.getCheckUrl());
                    final Update update = config.getParser().parse(text);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (update.getVersionCode() <= installedCode) {
                                config.getCheckCallback().noUpdate();
                                return;
                            }
                            config.getCheckCallback().hasUpdate(update);
                            // A dialog cannot be attached to an activity that is going away.
                            if (activity.isFinishing()) {
                                return;
                            }
                            config.getCheckNotifier().show(activity, update, new Runnable() {
                                @Override
                                public void run() {
                                    download(activity.getApplicationContext(), update);
                                }
                            });
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            config.getCheckCallback().onCheckError(e);
                        }
                    });
                }
            }
        });
    }

    private static long installedVersionCode(Context context) throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return info.getLongVersionCode();
        }
        return info.versionCode;
    }

    /**
     * Downloads the update's APK to the file creator's file. Runs the notifier's start here, on
     * the main thread, and the transfer on the background thread.
     */
    private static void download(final Context context, final Update update) {
        final UpdateConfig config = UpdateConfig.getConfig();
        final Handler main = new Handler(Looper.getMainLooper());
        final File file = config.getFileCreator().create(context, update);
        final DownloadCallback notifier = config.getDownloadNotifier().create(context, update);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    fetch(update.getDownloadUrl(), file, main, notifier, config.getDownloadCallback());
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            notifier.onDownloadComplete(file);
                            config.getInstallStrategy().install(context, file);
                            config.getDownloadCallback().onDownloadComplete(file);
                        }
                    });
                } catch (final Exception e) {
                    file.delete();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            notifier.onDownloadError(e);
                            config.getDownloadCallback().onDownloadError(e);
                        }
                    });
                }
            }
        });
    }

    /**
     * Writes the body of url to file. Progress is posted only when the whole percentage changes
     * (or once at the end when the length is unknown), so a large file does not flood the main
     * thread.
     */
    private static void fetch(String url, File file, Handler main, DownloadCallback notifier,
                              DownloadCallback callback) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            ResponseBody body = response.body();
            long total = body.contentLength();
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            long current = 0;
            long lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    current += count;
                    if (total > 0 && current * 100 / total != lastPercent) {
                        lastPercent = current * 100 / total;
                        postProgress(main, notifier, callback, current, total);
                    }
                }
            }
            if (total <= 0) {
                postProgress(main, notifier, callback, current, total);
            }
        }
    }

    private static void postProgress(Handler main, final DownloadCallback notifier,
                                     final DownloadCallback callback, final long current,
                                     final long total) {
        main.post(new Runnable() {
            @Override
            public void run() {
                notifier.onDownloadProgress(current, total);
                callback.onDownloadProgress(current, total);
            }
        });
    }
}
