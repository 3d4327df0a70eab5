/*
 * Uses the same batch counting as the save path, but shares the collected images once the last
 * download of the batch reports. Both success and error count toward completion. A batch with some
 * failures therefore still shares the files that did arrive. Only when none arrived does the error
 * path show a toast and stop.
 */
package com.lanvatra.beikezhuan.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ToastUtils2;
import unnamed.ImageDownloader;

public class ShareImageCallback implements ImageDownloader.Callback {
    public final ShareImageTask task;

    public ShareImageCallback(ShareImageTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(String path) {
        task.activity.downloadedCount++;
        // The files that download successfully pile up in the activity's image list, which is the
        // set that gets shared at the end.
        SimpleWebActivity.getImageFiles(task.activity).add(new File(path));
        task.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
        if (task.activity.downloadedCount == task.bean.getUrl().size()) {
            // Loading is hidden and the counter cleared before sharing, so a later batch starts
            // from zero whatever the share step does.
            task.activity.dismissLoading();
            task.activity.downloadedCount = 0;
            ToastUtils2.show("图片下载成功");
            // Share type "4" passes the whole image list to the activity's system-share helper.
            // Every other value targets one fixed external component.
            if (TextUtils.equals(task.bean.getShare_type(), "4")) {
                //组装方法调起系统分享
                SimpleWebActivity.shareImagesViaSystem(task.activity);
            } else {
                Intent intent = new Intent();
                // An explicit component with ACTION_SEND_MULTIPLE, and an ArrayList of file URIs
                // in EXTRA_STREAM, so all images go out in a single intent.
                ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                ArrayList<Uri> imageUris = new ArrayList<Uri>();
                for (File imageFile : (List<File>) SimpleWebActivity.getImageFiles(task.activity)) {
                    Uri u = Uri.fromFile(imageFile);
                    imageUris.add(u);
                }
                if (imageUris.size() == 0) {
                    return;
                }
                intent.setComponent(comp);
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, imageUris);
                task.activity.startActivity(intent);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        task.activity.downloadedCount++;
        if (task.activity.downloadedCount == task.bean.getUrl().size()) {
            task.activity.downloadedCount = 0;
            task.activity.dismissLoading();
            // Example: with 2 URLs that both fail, the count reaches 2 while the list is empty, so
            // only the toast appears and no share starts.
            if (SimpleWebActivity.getImageFiles(task.activity).size() == 0) {
                ToastUtils2.show("暂无图片");
                return;
            }
            if (TextUtils.equals(task.bean.getShare_type(), "4")) {
                //组装方法调起系统分享
                SimpleWebActivity.shareImagesViaSystem(task.activity);
            } else {
                Intent intent = new Intent();
                ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                ArrayList<Uri> imageUris = new ArrayList<Uri>();
                for (File imageFile : (List<File>) SimpleWebActivity.getImageFiles(task.activity)) {
                    Uri u = Uri.fromFile(imageFile);
                    imageUris.add(u);
                }
                if (imageUris.size() == 0) {
                    return;
                }
                intent.setComponent(comp);
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, imageUris);
                task.activity.startActivity(intent);
            }
        }
    }

    @Override
    public void onFinish() {

    }
}
