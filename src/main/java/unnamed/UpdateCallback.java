/*
 * Turns update outcomes into short toasts. Only noUpdate, check errors, download completion and
 * download errors show anything; hasUpdate and progress stay silent.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Reports the results of the update check and of the APK download with toasts. One instance
 * serves as both the check callback and the download callback.
 */
public class UpdateCallback implements CheckCallback, DownloadCallback {

    /**
     * MyApplication passes itself. The toasts need no context of their own, so it is not kept.
     */
    public UpdateCallback(Context context) {
    }

    /**
     * Nothing to report: the check notifier's dialog offers the new version.
     */
    @Override
    public void hasUpdate(Update update) {
    }

    @Override
    public void noUpdate() {
        ToastUtils2.show("已是最新版本");
    }

    @Override
    public void onCheckError(Throwable t) {
        ToastUtils2.show(withMessage("检查更新失败", t));
    }

    /**
     * Progress is shown by the download notification.
     */
    @Override
    public void onDownloadProgress(long current, long total) {
    }

    @Override
    public void onDownloadComplete(File file) {
        ToastUtils2.show("下载完成");
    }

    @Override
    public void onDownloadError(Throwable t) {
        ToastUtils2.show(withMessage("下载失败", t));
    }

    private static String withMessage(String text, Throwable t) {
        // Appends the throwable's message after a full-width colon when there is one. For example,
        // a message "timeout" turns the failure text into that text followed by "：timeout"; a null
        // message leaves the text unchanged.
        return t.getMessage() == null ? text : text + "：" + t.getMessage();
    }
}
