/*
 * Static wrappers around SharedPreferences for reading and writing booleans, ints and strings,
 * either in one shared default file or in a named file, plus clearing a whole file. Readers return
 * fixed defaults when a key is absent. The boolean and int methods ignore their Context argument
 * and always use MyApplication.getContext(). The string and clear methods use the Context
 * supplied, so they need a live one.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvatra.beikezhuan.MyApplication;

public class PreferenceUtils {
    public static boolean getBoolean(Context context, String key) {
        // The context argument is unused, and a missing key reads as false.
        return MyApplication.getContext()
                .getSharedPreferences("WoWifiPreference", Context.MODE_PRIVATE)
                .getBoolean(key, false);
    }

    public static int getInt(Context context, String key) {
        // A missing key reads as -1, so a stored -1 cannot be told apart from an absent value.
        return MyApplication.getContext()
                .getSharedPreferences("WoWifiPreference", Context.MODE_PRIVATE)
                .getInt(key, -1);
    }

    public static String getString(Context context, String key) {
        String s = "";
        // A null context returns an empty string instead of throwing. A missing key also gives an
        // empty string, so the two cases look the same to the caller.
        if (context != null) {
            s = context.getSharedPreferences("WoWifiPreference", Context.MODE_PRIVATE)
                    .getString(key, "");
        }
        return s;
    }

    public static String getStringFromFile(Context context, String key, String path) {
        String s = "";
        if (context != null) {
            // path is the preference file name, not a filesystem path. A null context and a
            // missing key both give an empty string.
            s = context.getSharedPreferences(path, Context.MODE_PRIVATE).getString(key, "");
        }
        return s;
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor =
                MyApplication.getContext()
                        .getSharedPreferences("WoWifiPreference", Context.MODE_PRIVATE)
                        .edit();
        editor.putBoolean(key, value);
        // commit writes synchronously on the calling thread, so the value is on disk when this
        // returns.
        editor.commit();
    }

    public static void putBooleanToFile(
            Context context, String key, boolean value, String fileName) {
        // Writes to the named file through the application context, and the context argument is
        // ignored.
        SharedPreferences.Editor editor =
                MyApplication.getContext()
                        .getSharedPreferences(fileName, Context.MODE_PRIVATE)
                        .edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor editor =
                MyApplication.getContext()
                        .getSharedPreferences("WoWifiPreference", Context.MODE_PRIVATE)
                        .edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putIntToFile(Context context, String key, int value, String fileName) {
        SharedPreferences.Editor editor =
                MyApplication.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE)
                        .edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences("WoWifiPreference", Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // Unlike the other writers, apply schedules the disk write asynchronously, though readers
        // in this process see the new value at once.
        editor.apply();
    }

    public static void putStringToFile(
            Context context, String key, String value, String fileName) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                        .edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void clearPreferences(Context context) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences("WoWifiPreference", Context.MODE_PRIVATE).edit();
        // Removes every key from the default file, including those written by putBoolean and
        // putInt through the application context, since both open the same file name.
        editor.clear();
        editor.commit();
    }

    public static void clearFile(Context context, String fileName) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }
}
