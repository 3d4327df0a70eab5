/*
 * Static helpers that show errors, copy text, read the version code and, above all, open in-app
 * web pages or native screens. Every web opener follows the same path: it reads the stored value
 * under "xpqod" through PreferenceUtils.getString, decrypts it with TokenCrypto, appends it with
 * other query parameters to a URL, and starts WebActivity, SimpleWebActivity or DialogActivity.
 * The dispatch methods at the end turn a numeric dataType and string parameters into one of those
 * web openers, a NewsDetailActivity intent, another screen, or an EventBus navigation event.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvatra.beikezhuan.MyApplication;
import com.lanvatra.beikezhuan.presenter.bean.BottomNavigationEvent;
import com.lanvatra.beikezhuan.presenter.bean.NavigationEvent;
import com.lanvatra.beikezhuan.ui.activity.DialogActivity;
import com.lanvatra.beikezhuan.ui.activity.HotListActivity;
import com.lanvatra.beikezhuan.ui.activity.IncomeAndExpenditureDetailsActivity;
import com.lanvatra.beikezhuan.ui.activity.MillionIncomeActivity;
import com.lanvatra.beikezhuan.ui.activity.NewsDetailActivity;
import com.lanvatra.beikezhuan.ui.activity.PicInviteMvpActivity;
import com.lanvatra.beikezhuan.ui.activity.SimpleWebActivity;
import com.lanvatra.beikezhuan.ui.activity.WebActivity;
import com.lanvatra.beikezhuan.ui.activity.WithdrawActivity;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class WebNavigator {

    public static void showError(Throwable e) {
        String message = "";
        // Prefers the ApiException displayMessage over getMessage, and a null message becomes an
        // empty string so that ToastUtils2 always gets non-null text.
        if ((e instanceof ApiErrors.ApiException)) {
            message = ((ApiErrors.ApiException) e).displayMessage;
        } else {
            message = e.getMessage();
        }
        if (message == null) {
            message = "";
        }
        ToastUtils2.show(message);
    }

    public static void copyToClipboard(@NonNull String copyStr) {
        ClipboardManager clipboard =
                (ClipboardManager) MyApplication
                        .getInstance()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
        // An empty string or an unavailable clipboard service skips the copy with no feedback, and
        // the clip label is always "copyContent".
        if (!TextUtils.isEmpty(copyStr) && clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("copyContent", copyStr));
        }
    }

    public static int getVersionCode(Context context) {
        // Stays -1 when the package lookup throws, so the openers that append it to URLs send
        // version=-1 in that case.
        int versionCode = -1;
        try {
            versionCode = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            //ignore
        }
        return versionCode;
    }

    public static Context getAppContext(){
        return MyApplication.getContext();
    }

    public static void openWebWithToken(String title, String url, Context context) {
        // The value stored in the default preference file is decrypted inside the try, so a
        // decryption exception shows the same toast as an empty result.
        String token = PreferenceUtils.getString(MyApplication.getContext(), "xpqod");
        try {
            token = TokenCrypto.decrypt("YOUR_TOKEN_KEY",token);
            if(TextUtils.isEmpty(token)){
                ToastUtils2.show("获取用户信息失败");
            }else {
                // Only the exact title "上传文章" opens WebActivity, and every other title, including
                // an empty one, opens SimpleWebActivity with the same URL.
                if("上传文章".equals(title)){
                    // No separator is inserted between url and "env=1", so url must already end
                    // with "?" or "&": for example, url "a.html?" gives base +
                    // "a.html?env=1&token=T&timestamp=<ms>&platform=android&version=N".
                    WebActivity.actionStartActivity(context,title,UrlConfig.getBaseUrl() + url + "env=1&token=" + token +
                            "&timestamp=" + System.currentTimeMillis() +
                            "&platform=" + "android" +
                            "&version=" + getVersionCode(context));
                }else {
                    SimpleWebActivity.actionStartActivity(context,title,UrlConfig.getBaseUrl() + url + "env=1&token=" + token +
                            "&timestamp=" + System.currentTimeMillis() +
                            "&platform=" + "android" +
                            "&version=" + getVersionCode(context));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils2.show("获取用户信息失败");
        }
    }

    public static void openWebPageWithToken(String title,String url,Context context,boolean isTransparent){
        String token = PreferenceUtils.getString(MyApplication.getContext(), "xpqod");
        StringBuilder sb = new StringBuilder();
        // Any url containing "http" is treated as absolute and used as it is, and every other url
        // is appended to UrlConfig.getBaseUrl().
        if(url.contains("http") || url.contains("https")){
            sb.append(url);
        }else {
            sb.append(UrlConfig.getBaseUrl()).append(url);
        }

        // The separator depends on the url as passed in: "a.html" gets "?", "a.html?x=1" gets "&",
        // and "a.html?" gets nothing, so "token=" always follows a "?" or "&".
        if(!url.contains("?")){
            sb.append("?");
        }else if(url.contains("=")){ //判断url有或无参数
            sb.append("&");
        }
        // Unlike the other openers, this method has no try block and no empty check, so a
        // decryption exception propagates to the caller and an empty result still opens the page
        // with an empty token.
        token = TokenCrypto.decrypt("YOUR_TOKEN_KEY",token);
        sb.append("token=").append(token)
                .append("&timestamp=").append(System.currentTimeMillis())
                .append("&platform=").append("android")
                .append("&version=").append(getVersionCode(context));
        // isTransparent is passed unchanged to SimpleWebActivity.startWithFlag, and
        // dispatchNavigation always passes true.
        SimpleWebActivity.startWithFlag(context, title , sb.toString(),isTransparent);

    }

    public static void openWebWithTokenAlt(String title, String url, Context context) {
        // Builds the same URL and takes the same routes as openWebWithToken: url is appended to
        // the base URL and must supply its own trailing separator.
        String token = PreferenceUtils.getString(MyApplication.getContext(), "xpqod");
        try {
            token = TokenCrypto.decrypt("YOUR_TOKEN_KEY",token);
            if(TextUtils.isEmpty(token)){
                ToastUtils2.show("获取用户信息失败");
            }else {
                if("上传文章".equals(title)){
                    WebActivity.actionStartActivity(context,title,UrlConfig.getBaseUrl() + url + "env=1&token=" + token +
                            "&timestamp=" + System.currentTimeMillis() +
                            "&platform=" + "android" +
                            "&version=" + getVersionCode(context));
                }else {
                    SimpleWebActivity.actionStartActivity(context,title,UrlConfig.getBaseUrl() + url + "env=1&token=" + token +
                            "&timestamp=" + System.currentTimeMillis() +
                            "&platform=" + "android" +
                            "&version=" + getVersionCode(context));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils2.show("获取用户信息失败");
        }
    }

    public static void openWebWithRawUrl(String title,String url,Context context) {
        // Unlike openWebWithToken, this method uses url as given and never prepends the base URL.
        String token = PreferenceUtils.getString(MyApplication.getContext(), "xpqod");
        try {
            token = TokenCrypto.decrypt("YOUR_TOKEN_KEY", token);
            if (TextUtils.isEmpty(token)) {
                ToastUtils2.show("获取用户信息失败");
            } else {
                if ("上传文章".equals(title)) {
                    // The upload branch adds no separator, so here url must end with "?" or "&".
                    WebActivity.actionStartActivity(context,title,url + "env=1&token=" + token +
                            "&timestamp=" + System.currentTimeMillis() +
                            "&platform=" + "android" +
                            "&version=" + getVersionCode(context));
                } else {
                    // This branch always inserts "?", so url should carry no query of its own: for
                    // example, "p.html" becomes
                    // "p.html?env=1&token=T&timestamp=<ms>&platform=android&version=N".
                    SimpleWebActivity.actionStartActivity(context,title,url + "?env=1&token=" + token +
                            "&timestamp=" + System.currentTimeMillis() +
                            "&platform=" + "android" +
                            "&version=" + getVersionCode(context));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils2.show("获取用户信息失败");
        }
    }

    public static void openWebWithTokenNoTime(String title, String url, Context context) {
        String token = PreferenceUtils.getString(MyApplication.getContext(), "xpqod");
        try {
            token = TokenCrypto.decrypt("YOUR_TOKEN_KEY",token);
            if(TextUtils.isEmpty(token)){
                ToastUtils2.show("获取用户信息失败");
            }else {
                if("上传文章".equals(title)){
                    // Neither branch adds timestamp, platform or version, and only the
                    // SimpleWebActivity branch adds isShowToolbar=false. url is appended to the
                    // base URL and needs its own trailing separator.
                    WebActivity.actionStartActivity(context,title,UrlConfig.getBaseUrl() + url + "env=1&token=" + token);
                }else {
                    SimpleWebActivity.actionStartActivity(context,title,UrlConfig.getBaseUrl() + url + "env=1&token=" + token +"&isShowToolbar=false");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils2.show("获取用户信息失败");
        }
    }

    public static void openJumpUrl(String title,String url,Context context){
        String token = PreferenceUtils.getString(MyApplication.getContext(), "xpqod");
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        // The two checks are independent and both look at the url as passed in: "a.html" gets "?",
        // "a.html?x=1" gets "&", "a.html?" gets nothing, and a url with "=" but no "?" gets "?&".
        // The builder is filled before decryption, so both branches below start from the same
        // prefix.
        if(!url.contains("?")){
            sb.append("?");
        }
        if(url.contains("=")){ //判断url有或无参数
            sb.append("&");
        }

        try {
            token = TokenCrypto.decrypt("YOUR_TOKEN_KEY",token);
            if(TextUtils.isEmpty(token)){
                ToastUtils2.show("获取用户信息失败");
            }else {
                // Upload pages are recognised by the url containing "upload_article.html", not by
                // title. They always open in WebActivity titled "上传文章" with only env and token
                // added, so the passed title is ignored.
                if(url.contains("upload_article.html")){
                    WebActivity.actionStartActivity(context,"上传文章",sb.toString() + "env=1&token=" + token);
                }else {
                    sb.append("env=1&token=").append(token).append("&isShowToolbar=false");
                    // Logs the url as passed in, not the final URL that carries the token.
                    Logger.wtf("跳转地址为:" + url);
                    SimpleWebActivity.actionStartActivity(context,title,sb.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils2.show("获取用户信息失败");
        }
    }

    public static void openWebWithTimestamp(String title, String url, Context context) {
        String token = PreferenceUtils.getString(MyApplication.getContext(), "xpqod");
        try {
            token = TokenCrypto.decrypt("YOUR_TOKEN_KEY",token);
            if(TextUtils.isEmpty(token)){
                ToastUtils2.show("获取用户信息失败");
            }else {
                // url is used without the base URL and always gets "?" before env, so it should
                // have no query of its own, and no version parameter is added. Both branches build
                // the same URL and differ only in which activity they start.
                if("上传文章".equals(title)){
                    WebActivity.actionStartActivity(context,title,url + "?env=1&token=" + token +
                            "&timestamp=" + System.currentTimeMillis() +
                            "&platform=" + "android");
                }else {
                    SimpleWebActivity.actionStartActivity(context,title,url + "?env=1&token=" + token +
                            "&timestamp=" + System.currentTimeMillis() +
                            "&platform=" + "android");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils2.show("获取用户信息失败");
        }
    }

    public static void openWebOrDialog(String title, String url, Context context, boolean dialog) {
        String token = PreferenceUtils.getString(MyApplication.getContext(), "xpqod");
        try {
            token = TokenCrypto.decrypt("YOUR_TOKEN_KEY",token);
            if(TextUtils.isEmpty(token)){
                ToastUtils2.show("获取用户信息失败");
            }else {
                // The upload title overrides the dialog flag and always opens WebActivity.
                if("上传文章".equals(title)){
                    WebActivity.actionStartActivity(context,title,url + "?env=1&token=" + token +
                            "&timestamp=" + System.currentTimeMillis() +
                            "&platform=" + "android");
                }else {
                    // dialog chooses between DialogActivity and SimpleWebActivity. The URL is
                    // identical in both cases and is built as in openWebWithTimestamp.
                    if(dialog) {
                        DialogActivity.actionStartActivity(context, title, url + "?env=1&token=" + token +
                                "&timestamp=" + System.currentTimeMillis() +
                                "&platform=" + "android");
                    }else {
                        SimpleWebActivity.actionStartActivity(context, title, url + "?env=1&token=" + token +
                                "&timestamp=" + System.currentTimeMillis() +
                                "&platform=" + "android");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils2.show("获取用户信息失败");
        }
    }

    public static void openWebInCompat(String title, String url, Context context, boolean isTransparent) {
        String token = PreferenceUtils.getString(MyApplication.getContext(), "xpqod");
        try {
            token = TokenCrypto.decrypt("YOUR_TOKEN_KEY",token);
            if(TextUtils.isEmpty(token)){
                ToastUtils2.show("获取用户信息失败");
            }else {
                // There is no title routing here, so every page opens through
                // SimpleWebActivity.startWithFlag, with "?" added after url and no version
                // parameter.
                SimpleWebActivity.startWithFlag(context, title, url + "?env=1&token=" + token +
                        "&timestamp=" + System.currentTimeMillis() +
                        "&platform=" + "android",isTransparent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils2.show("获取用户信息失败");
        }
    }

    public static void openWebInNewTask(String title, String url, Context context) {
        String token = PreferenceUtils.getString(MyApplication.getContext(), "xpqod");
        try {
            token = TokenCrypto.decrypt("YOUR_TOKEN_KEY",token);
            if(TextUtils.isEmpty(token)){
                ToastUtils2.show("获取用户信息失败");
            }else {
                // Same URL and title routing as openWebWithTimestamp, but each activity is started
                // through its NewTask start method.
                if("上传文章".equals(title)){
                    WebActivity.actionStartActivityNewTask(context,title,url + "?env=1&token=" + token +
                            "&timestamp=" + System.currentTimeMillis() +
                            "&platform=" + "android");
                }else {
                    SimpleWebActivity.actionStartActivityNewTask(context,title,url + "?env=1&token=" + token +
                            "&timestamp=" + System.currentTimeMillis() +
                            "&platform=" + "android");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils2.show("获取用户信息失败");
        }
    }

    /**
     * @param dataType 1 文章，2 网页，3 导航条，4 NA导航
     */
    public static void dispatchNavigation(int dataType, String param1, String param2, ContextWrapper context) {
        //去导航的文章
        if (dataType == 1) {
            // Article ids are accepted only when param1 is non-empty and all digits, and anything
            // else is ignored without feedback.
            if (!TextUtils.isEmpty(param1) && TextUtils.isDigitsOnly(param1)) {
                Intent intent = new Intent(context, NewsDetailActivity.class);
                intent.putExtra("newsId", Integer.parseInt(param1));
                context.startActivity(intent);
            }
        } else if (dataType == 2) {//H5页面
            if (!TextUtils.isEmpty(param1)) {
                // Web pages go through openWebPageWithToken with an empty title and the
                // transparent flag set to true, so param1 may be absolute or relative to the base
                // URL.
                openWebPageWithToken("", param1, context, true);
            }
        } else if (dataType == 3) {//导航条
            if (!TextUtils.isEmpty(param1) && TextUtils.isDigitsOnly(param1)) {
                // This method only parses the number and posts it to the default EventBus, and the
                // subscribers to NavigationEvent perform the actual switch.
                EventBus.getDefault().post(new NavigationEvent(Integer.parseInt(param1)));
            }
        } else if (dataType == 4) {
            // For dataType 4, param2 picks a native screen from "1" to "7", and an empty or
            // unknown value does nothing. param1 is read only by case "6".
            if (!TextUtils.isEmpty(param2)) {
                switch (param2) {
                    case "1":
                        context.startActivity(new Intent(context, WithdrawActivity.class));
                        break;
                    case "2":
                        context.startActivity(new Intent(context, IncomeAndExpenditureDetailsActivity.class));
                        break;
                    case "3":
                        MillionIncomeActivity.start(context);
                        break;
                    case "4":
                        // This case casts context to Activity, so the caller must pass an Activity
                        // here; any other ContextWrapper fails the cast.
                        SdkManager.getInstance(context).openNewsTaskList((Activity) context);
                        break;
                    case "5":
                        context.startActivity(new Intent(context, PicInviteMvpActivity.class));
                        break;
                    case "6":
                        // The event is built with 0 and takes tagId from param1 only when param1
                        // is all digits; otherwise tagId is left as constructed.
                        NavigationEvent navigationEvent = new NavigationEvent(0);
                        if (!TextUtils.isEmpty(param1) && TextUtils.isDigitsOnly(param1)) {
                            navigationEvent.tagId = Integer.parseInt(param1);
                        }
                        EventBus.getDefault().post(navigationEvent);
                        break;
                    case "7":
                        context.startActivity(new Intent(context, HotListActivity.class));
                        break;
                }
            }

        }
    }


    /**
     * 根据类型打开文章、网页或切换底部导航
     *
     * @param dataType  1：文章；2：网页；3：导航条
     * @param id        文章：1，视频：2
     * @param vFlag     为1时传入userUp标记
     */
    public static void openNewsOrNavigate(int dataType, String param1, int id, Activity context, int vFlag) {
        // param1 is parsed with Integer.valueOf and no checks, so for dataType 1 it must be a
        // decimal int string. The parsed value goes into both "newsId" and "mId".
        if (dataType == 1) {//去导航的文章
            Intent intent = new Intent();
            int newsId = Integer.valueOf(param1);
            intent.putExtra("newsId", newsId);
            intent.putExtra("mId", newsId);

            // id 2 marks a video and sets isVideo. Any other id sets userUp to "userUp" when vFlag
            // is 1 and to an empty string otherwise.
            if (id == 2) {
                intent.setClass(context, NewsDetailActivity.class);
                intent.putExtra("isVideo", true);
            } else {
                String userUp = vFlag == 1 ? "userUp" : "";
                intent.putExtra("userUp", userUp);
                intent.setClass(context, NewsDetailActivity.class);
            }
            context.startActivity(intent);
        } else if (dataType == 2) {//H5页面
            if (param1 != null) {
                if (!TextUtils.isEmpty(param1)) {
                    // Web pages open through openWebWithTimestamp with an empty title, so they
                    // always land in SimpleWebActivity, and param1 must have no query of its own.
                    openWebWithTimestamp("", param1, context);
                }
            }
        } else if (dataType == 3) {//导航条
            if (param1 != null) {
                if (!TextUtils.isEmpty(param1)) {
                    String index = "";
                    // Maps a four-tab layout: "0" is home, "1" team, "2" school and "3" mine, and
                    // any other value falls back to home.
                    switch (param1) {
                        case "0":
                            index = "bottomnavigationcurrentposition_home";
                            break;
                        case "1":
                            index = "bottomnavigationcurrentposition_team";
                            break;
                        case "2":
                            index = "bottomnavigationcurrentposition_school";
                            break;
                        case "3":
                            index = "bottomnavigationcurrentposition_mine";
                            break;
                        default:
                            index = "bottomnavigationcurrentposition_home";
                            break;
                    }
                    EventBus.getDefault().post(new BottomNavigationEvent(index));
                }
            }

        }
    }

    /*
     * @param dataType  1：文章；2：网页；3：导航条
     * @param isLineDialog  为true时网页以弹窗打开
     */
    public static void openNewsOrNavigateWithDialog(int dataType, String param1, int id, Activity context, int vFlag, boolean isLineDialog) {
        // Articles are handled exactly as in openNewsOrNavigate, including the unchecked parse of
        // param1.
        if (dataType == 1) {//去导航的文章
            Intent intent = new Intent();
            int newsId = Integer.valueOf(param1);
            intent.putExtra("newsId", newsId);
            intent.putExtra("mId", newsId);
            if (id == 2) {
                intent.setClass(context, NewsDetailActivity.class);
                intent.putExtra("isVideo", true);
            } else {
                String userUp = vFlag == 1 ? "userUp" : "";
                intent.putExtra("userUp", userUp);
                intent.setClass(context, NewsDetailActivity.class);
            }
            context.startActivity(intent);
        } else if (dataType == 2) {//H5页面
            // With isLineDialog true, the call reaches openWebOrDialog with an empty title and
            // dialog set to true, so the page opens in DialogActivity. Otherwise it opens through
            // openWebWithTimestamp.
            if (isLineDialog) {
                if (param1 != null) {
                    if (!TextUtils.isEmpty(param1)) {
                        openWebOrDialog("", param1, context, isLineDialog);
                    }
                }
            } else {
                if (param1 != null) {
                    if (!TextUtils.isEmpty(param1)) {
                        openWebWithTimestamp("", param1, context);
                    }
                }
            }

        } else if (dataType == 3) {//导航条
            if (param1 != null) {
                if (!TextUtils.isEmpty(param1)) {
                    String index = "";
                    // Maps a five-tab layout: "2" is activity, while school and mine move to "3"
                    // and "4". For example, param1 "2" selects the activity tab here but the
                    // school tab in openNewsOrNavigate, so pick the method that matches the tab
                    // bar.
                    switch (param1) {
                        case "0":
                            index = "bottomnavigationcurrentposition_home";
                            break;
                        case "1":
                            index = "bottomnavigationcurrentposition_team";
                            break;
                        case "2":
                            index = "bottomnavigationcurrentposition_activity";
                            break;
                        case "3":
                            index = "bottomnavigationcurrentposition_school";
                            break;
                        case "4":
                            index = "bottomnavigationcurrentposition_mine";
                            break;
                        default:
                            index = "bottomnavigationcurrentposition_home";
                            break;
                    }
                    EventBus.getDefault().post(new BottomNavigationEvent(index));
                }
            }
        }
    }

}
