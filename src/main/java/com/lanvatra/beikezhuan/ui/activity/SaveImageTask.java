/*
 * A Runnable that starts one image download, for the URL at position index in the bean's URL list,
 * with a SaveImageCallback that reports to the same activity and bean.
 */
package com.lanvatra.beikezhuan.ui.activity;

import com.lanvatra.beikezhuan.presenter.bean.TextImgBean;

import unnamed.ImageDownloader;

public class SaveImageTask implements Runnable {
    public final SimpleWebActivity activity;
    public final TextImgBean bean;
    public final int index;

    public SaveImageTask(SimpleWebActivity activity, TextImgBean bean, int index) {
        this.activity = activity;
        this.bean = bean;
        this.index = index;
    }

    @Override
    public void run() {
        ImageDownloader downloader = new ImageDownloader(activity, (String) bean.getUrl().get(index));
        downloader.setCallback(new SaveImageCallback(this));
        downloader.start();
    }
}
