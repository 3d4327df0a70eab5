/*
 * Rewrites GET query parameters and POST form fields into three encrypted parameters before the
 * request is sent. Key material is fetched from a native library through stringFromJNI and kept in
 * two instance fields. Each request then builds a JSON object from its parameters, encrypts it
 * with a key made of the prefix and the current time in seconds, and replaces the original
 * parameters with body_data, req_time and body_key. Other methods, POSTs without a FormBody, and
 * GETs without a query proceed unchanged.
 */
package com.lanvatra.beikezhuan.helper.okhttp;

import android.content.Context;
import android.text.TextUtils;

import com.lanvatra.beikezhuan.MyApplication;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.ca;
import unnamed.CryptoUtils;
import unnamed.sp0;

public class RequestEncryptInterceptor implements Interceptor {

    public String secretPrefix = "";
    public String secretKey = "";


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // 只解析一次密钥（从native中获取）
        if (TextUtils.isEmpty(secretPrefix)) {
            // The native call is expected to return two parts joined by a comma. Any result that
            // does not split into exactly two parts leaves the fields empty, so the lookup is
            // retried on the next request.
            String signInfo = stringFromJNI(MyApplication.getAppContext(), MyApplication.getAppContext().getPackageName());
            if (!TextUtils.isEmpty(signInfo)) {
                String[] split = signInfo.split(",");
                if (split.length == 2) {
                    this.secretPrefix = split[0];
                    this.secretKey = split[1];
                }
            }
        }

        // 获取request
        Request request = chain.request();
        // 获取请求方法
        String contenttype = request.method().toLowerCase().trim();
        // The method name is lower-cased and trimmed before the comparisons, so "GET" and "get"
        // take the same branch.
        HttpUrl httpUrl = request.url();
        if ("get".equals(contenttype)) {
            String httpUrlStr = httpUrl.toString();
            int size = httpUrl.querySize();
            // 遍历拿到对应的key:value
            if (size > 0) { // 保证有参数的就行
                //  拼接参数
                StringBuilder nameValueBuilder = new StringBuilder();
                // Builds a flat JSON object of strings. For example, ?a=1&b=x"y becomes
                // {"a":"1","b":"x\"y"}. A parameter without a value appends the text null inside
                // the quotes.
                nameValueBuilder.append("{");
                for (int i = 0; i < size; i++) {
                    nameValueBuilder.append("\"").append(escapeJson(httpUrl.queryParameterName(i))).append("\":\"").append(escapeJson(httpUrl.queryParameterValue(i))).append("\"");
                    if (i != size - 1) nameValueBuilder.append(",");
                }

                nameValueBuilder.append("}");
                String nameValue = nameValueBuilder.toString();

                // 获取当前时间戳，并截断后三位
                String time = String.valueOf(System.currentTimeMillis());
                // Dropping the last three digits turns milliseconds into whole seconds, for
                // example 12345678 becomes 12345. The key is the prefix followed by that number,
                // so it changes every second.
                String timeSeconds = !TextUtils.isEmpty(time) && time.length() > 3 ? time.substring(0, time.length() - 3) : "";
                String strKey = TextUtils.concat(secretPrefix, timeSeconds).toString();

                String bodyDataStr = CryptoUtils.encrypt(strKey, nameValue.getBytes());
                String reqTime = ca.c(Long.parseLong(time));
                try {
                    String bodyKey = sp0.b(secretKey, strKey);
                    HttpUrl finalHttpUrl;

                    // The URL is rebuilt from the part before '?', so the original query is
                    // dropped and only the three new parameters remain. If anything in this try
                    // throws, the exception is printed and the unmodified request goes through the
                    // final proceed.
                    String[] httpArr = httpUrlStr.split("\\?");
                    if (httpArr.length > 1) {
                        HttpUrl.Builder httpUrlBuilder = httpUrl.newBuilder(httpArr[0]);
                        httpUrlBuilder.addQueryParameter("body_data", bodyDataStr);
                        httpUrlBuilder.addQueryParameter("req_time", reqTime);
                        httpUrlBuilder.addQueryParameter("body_key", bodyKey);
                        finalHttpUrl = httpUrlBuilder.build();
                        Request.Builder builder = request.newBuilder();
                        builder.url(finalHttpUrl);
                        return chain.proceed(builder.build());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("post".equals(contenttype) && request.body() instanceof FormBody) {
            // Form posts follow the same scheme. The new FormBody holds only body_data, req_time
            // and body_key, so the plain fields travel only inside the encrypted JSON.
            HashMap<String, String> map = new HashMap<>();
            FormBody.Builder builderForm = new FormBody.Builder();

            FormBody body = (FormBody) request.body();
            int size = body.size();
            StringBuilder nameValueBuilder = new StringBuilder();
            nameValueBuilder.append("{");
            for (int i = 0; i < size; i++) {
                nameValueBuilder.append("\"").append(escapeJson(body.name(i))).append("\":\"").append(escapeJson(body.value(i))).append("\"");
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
                builderForm.add("body_data", bodyDataStr);
                builderForm.add("req_time", reqTime);
                builderForm.add("body_key", bodyKey);
                builderForm.build();
                FormBody newBody = builderForm.build();
                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.post(newBody);
                request = requestBuilder.build();

                body = (FormBody) request.body();
                map.clear();
                size = body.size();
                for (int i = 0; i < size; i++) {
                    map.put(body.name(i), body.value(i));
                }
                return chain.proceed(request);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return chain.proceed(request);
    }

    // 转义 JSON 字符串中的反斜杠和引号
    private static String escapeJson(String value) {
        // Backslashes are escaped before quotes so the newly added backslashes are not doubled.
        // For example, a"b becomes a\"b and c\d becomes c\\d. Null is returned as null.
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Implemented in native-lib, which the static block loads when the class is initialised. If
     * the library is missing, initialisation fails with UnsatisfiedLinkError.
     */
    public native static String stringFromJNI(Context context, String pkgName);

    // 加载库
    static {
        System.loadLibrary("native-lib");
    }

}
