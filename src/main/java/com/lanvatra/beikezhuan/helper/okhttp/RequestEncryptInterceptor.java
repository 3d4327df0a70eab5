package com.lanvatra.beikezhuan.helper.okhttp;

import android.content.Context;
import android.text.TextUtils;

import com.lanvatra.beikezhuan.MyApplication;

import java.io.IOException;
import java.util.HashMap;

import unnamed.b71;
import unnamed.c71;
import unnamed.ca;
import unnamed.i71;
import unnamed.k71;
import unnamed.CryptoUtils;
import unnamed.sp0;
import unnamed.y61;

/**
 * Replaces GET query or POST form parameters with encrypted body_data, req_time and body_key.
 * Other methods and non-form bodies pass through unchanged.
 */
public class RequestEncryptInterceptor implements c71 {

    public String secretPrefix = "";
    public String secretKey = "";


    @Override
    public k71 a(c71.a chain) throws IOException {
        // 只解析一次密钥（从native中获取）
        if (TextUtils.isEmpty(secretPrefix)) {
            // Native code must return "prefix,key". Any other shape leaves both fields empty, and
            // the lookup is retried on the next request.
            String signInfo = null;
            signInfo = stringFromJNI(MyApplication.getAppContext(), MyApplication.getAppContext().getPackageName());
            if (!TextUtils.isEmpty(signInfo)) {
                String[] split = signInfo.split(",");
                if (split.length == 2) {
                    this.secretPrefix = split[0];
                    this.secretKey = split[1];
                }
            }
        }

        // 获取request
        i71 request = chain.request();
        // 获取请求方法
        String contenttype = request.g().toLowerCase().trim();
        // The method is lowercased and trimmed so "GET" and "POST" match.
        b71 httpUrl = request.i();
        if ("get".equals(contenttype)) {
            String httpUrlStr = httpUrl.toString();
            int size = httpUrl.D();
            // 遍历拿到对应的key:value
            if (size > 0) { // 保证有参数的就行
                //  拼接参数
                StringBuilder nameValueBuilder = new StringBuilder();
                nameValueBuilder.append("{");
                for (int i = 0; i < size; i++) {
                    // Parameters become a flat JSON object of strings, e.g. a=1&b=x gives
                    // {"a":"1","b":"x"}. Duplicate names appear twice, and a null value becomes
                    // "null".
                    nameValueBuilder.append("\"").append(escapeJson(httpUrl.B(i))).append("\":\"").append(escapeJson(httpUrl.C(i))).append("\"");
                    if (i != size - 1) nameValueBuilder.append(",");
                }

                nameValueBuilder.append("}");
                String nameValue = nameValueBuilder.toString();

                // 获取当前时间戳，并截断后三位
                String time = String.valueOf(System.currentTimeMillis());
                // Milliseconds are cut to seconds as text: 1234567890123 becomes "1234567890".
                String timeSeconds = !TextUtils.isEmpty(time) && time.length() > 3 ? time.substring(0, time.length() - 3) : "";
                // The key is prefix plus seconds, so it changes every second.
                String strKey = TextUtils.concat(secretPrefix, timeSeconds).toString();

                String bodyDataStr = CryptoUtils.encrypt(strKey, nameValue.getBytes());
                String reqTime = ca.c(Long.parseLong(time));
                try {
                    String bodyKey = sp0.b(secretKey, strKey);
                    b71 finalHttpUrl;

                    String[] httpArr = httpUrlStr.split("\\?");
                    // Only a URL containing "?" is rewritten, using the part before "?" as the
                    // base.
                    if (httpArr.length > 1) {
                        b71.a httpUrlBuilder = httpUrl.q(httpArr[0]);
                        httpUrlBuilder.b("body_data", bodyDataStr);
                        httpUrlBuilder.b("req_time", reqTime);
                        httpUrlBuilder.b("body_key", bodyKey);
                        finalHttpUrl = httpUrlBuilder.c();
                        i71.a builder = request.h();
                        builder.j(finalHttpUrl);
                        return chain.c(builder.b());
                    }

                } catch (Exception e) {
                    // On failure the original, unencrypted request is sent by the final call.
                    e.printStackTrace();
                }
            }
        } else if ("post".equals(contenttype) && request.a() instanceof y61) {
            HashMap<String, String> map = new HashMap<>();
            y61.a builderForm = new y61.a();

            y61 body = (y61) request.a();
            int size = body.c();
            StringBuilder nameValueBuilder = new StringBuilder();
            nameValueBuilder.append("{");
            for (int i = 0; i < size; i++) {
                nameValueBuilder.append("\"").append(escapeJson(body.a(i))).append("\":\"").append(escapeJson(body.b(i))).append("\"");
                if (i != size - 1) nameValueBuilder.append(",");
            }
            nameValueBuilder.append("}");

            String nameValue = nameValueBuilder.toString();

            // 获取当前时间戳，并截断后三位
            String time = String.valueOf(System.currentTimeMillis());
            String timeSeconds = !TextUtils.isEmpty(time) && time.length() > 3 ? time.substring(0, time.length() - 3) : "";

            String strKey = TextUtils.concat(secretPrefix, timeSeconds).toString();
            String bodyDataStr = CryptoUtils.encrypt(strKey, nameValue.getBytes());
            String reqTime = ca.c(Long.parseLong(time));
            try {
                String bodyKey = sp0.b(secretKey, strKey);
                builderForm.a("body_data", bodyDataStr);
                builderForm.a("req_time", reqTime);
                builderForm.a("body_key", bodyKey);
                builderForm.c();
                y61 newBody = builderForm.c();
                i71.a requestBuilder = request.h();
                requestBuilder.g(newBody);
                request = requestBuilder.b();

                body = (y61) request.a();
                map.clear();
                size = body.c();
                for (int i = 0; i < size; i++) {
                    map.put(body.a(i), body.b(i));
                }
                return chain.c(request);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reached for other methods, GET without parameters, and encryption failures.
        return chain.c(request);
    }

    // 转义 JSON 字符串中的反斜杠和引号
    private static String escapeJson(String value) {
        // Null stays null and is later appended as the text "null".
        if (value == null) {
            return null;
        }
        // Backslashes are escaped first, so the backslashes added before quotes are not doubled.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    public native static String stringFromJNI(Context context, String pkgName);

    // 加载库
    static {
        // Runs when the class is initialised, before stringFromJNI can be called.
        System.loadLibrary("native-lib");
    }

}
