package com.lanvatra.beikezhuan.helper.glidehelper;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.annotation.GlideModule;

import java.io.InputStream;

import unnamed.ai;
import unnamed.f71;
import unnamed.ka;
import unnamed.la;
import unnamed.lx;
import unnamed.mx;
import unnamed.ne;
import unnamed.pa;

/**
 * 管理图片加载图库
 */
@GlideModule
public class MyGlideModel extends ai {
    @Override
    public void a(@NonNull Context context, @NonNull la builder) {
        super.a(context, builder);
    }

    /**
     * Registers its own HTTP client for Glide's network loads.
     */
    @Override
    public void b(@NonNull Context context, @NonNull ka glide, @NonNull pa registry) {
        // 为图片加载注册自定义的 OkHttp 客户端
        f71.b builder = new f71.b();
        builder.a(new mx());
        f71 okHttpClient = builder.b();
        // Replaces the default loader for this model type, so image requests go through the client
        // built above and its added interceptor.
        registry.r(ne.class, InputStream.class, new lx.a(okHttpClient));
    }

    @Override
    public boolean c() {
        return super.c();
    }
}
