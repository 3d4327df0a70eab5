/*
 * Reads the stored ad configuration JSON back through PreferenceUtils, parses it with Gson and
 * returns only the first slot of its list.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanvatra.beikezhuan.MyApplication;
import com.lanvatra.beikezhuan.presenter.bean.GlobalAdBean;

/**
 * Picks the splash ad slot from the ad configuration that the splash screen stored.
 */
public class AdHelper {

    /**
     * The first slot of the GlobalAdBean stored as JSON under "global_ad", or null when none is
     * stored.
     */
    public static GlobalAdBean.LsitBean getCurrentAd() {
        String json = PreferenceUtils.getString(MyApplication.getContext(), "global_ad");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        GlobalAdBean bean = new Gson().fromJson(json, GlobalAdBean.class);
        // A stored configuration whose slot list is missing or empty yields null, exactly like a
        // missing configuration, so callers have only one no-ad case to handle.
        if (bean.list == null || bean.list.isEmpty()) {
            return null;
        }
        return bean.list.get(0);
    }
}
