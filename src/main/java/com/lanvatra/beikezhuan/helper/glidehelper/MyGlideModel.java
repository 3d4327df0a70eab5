/*
 * Replaces Glide's network stack for URL images with an OkHttp client that carries one extra
 * interceptor. Glide picks up the module through the @GlideModule annotation.
 */
package com.lanvatra.beikezhuan.helper.glidehelper;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

import unnamed.mx;

/**
 * 管理图片加载图库
 */
@GlideModule
public class MyGlideModel extends AppGlideModule {
    /**
     * Left at the superclass defaults, as is manifest parsing below.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // 为图片加载注册自定义的 OkHttp 客户端
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new mx());
        OkHttpClient okHttpClient = builder.build();
        // replace drops the existing GlideUrl-to-InputStream loaders, so every URL image load goes
        // through this client and its interceptor.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return super.isManifestParsingEnabled();
    }
}
