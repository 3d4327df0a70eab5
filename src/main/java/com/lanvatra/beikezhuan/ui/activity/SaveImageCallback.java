/*
 * Handles the result of one image download in a batch and detects when the batch is complete on
 * the owning activity. Each success or error increments the activity's shared downloadedCount.
 * Each success also adds the file to the activity's image list and asks the media scanner to index
 * it. The callback that brings the count up to the URL list size ends the batch: it hides the
 * loading UI and resets the counter.
 */
package com.lanvatra.beikezhuan.ui.activity;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

import unnamed.ToastUtils2;
import unnamed.ImageDownloader;

public class SaveImageCallback implements ImageDownloader.Callback {
    public final SaveImageTask task;

    public SaveImageCallback(SaveImageTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(String path) {
        task.activity.downloadedCount++;
        SimpleWebActivity.getImageFiles(task.activity).add(new File(path));
        task.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
        // Example: with 3 URLs and one failure, the counts reach 1, 2 and 3 in arrival order, and
        // whichever callback sees 3 ends the batch.
        if (task.activity.downloadedCount == task.bean.getUrl().size()) {
            task.activity.dismissLoading();
            task.activity.downloadedCount = 0;
            ToastUtils2.show("图片下载成功");
        }
    }

    @Override
    public void onError(Throwable e) {
        task.activity.downloadedCount++;
        if (task.activity.downloadedCount == task.bean.getUrl().size()) {
            task.activity.downloadedCount = 0;
            task.activity.dismissLoading();
            // The counter was already reset and the loading closed, so the next batch starts from
            // 0 even on this early return.
            if (SimpleWebActivity.getImageFiles(task.activity).size() == 0) {
                ToastUtils2.show("暂无图片");
                return;
            }
        }
    }

    @Override
    public void onFinish() {

    }
}
