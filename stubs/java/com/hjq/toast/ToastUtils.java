package com.hjq.toast;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.style.IToastStyle;

/**
 * Stand-in for the toast library's entry point: shows short toasts from any thread on the main
 * looper, drawn as a text view in the current style and placed at the set gravity. Without a
 * style the platform's own toast view is kept; without init nothing is shown.
 */
public final class ToastUtils {

    private static final String TAG = "ToastUtils";

    private static volatile Application sApplication;
    private static volatile IToastStyle sStyle;
    private static volatile boolean sGravitySet;
    private static volatile int sGravity;
    private static volatile int sXOffset;
    private static volatile int sYOffset;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void initStyle(IToastStyle style) {
        sStyle = style;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
        sGravitySet = true;
    }

    /**
     * Shows the text as a short toast; empty text shows nothing. The styled view goes through
     * Toast.setView, deprecated but still how a custom toast view is set.
     */
    @SuppressWarnings("deprecation")
    public static void show(final CharSequence text) {
        final Application application = sApplication;
        // Logs and drops the text when init was not called; the toast library itself throws
        // IllegalStateException in that case.
        if (application == null) {
            Log.w(TAG, "show before init: " + text);
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
            IToastStyle style = sStyle;
            if (style != null) {
                toast.setView(createView(application, style, text));
            }
            if (sGravitySet) {
                toast.setGravity(sGravity, sXOffset, sYOffset);
            }
            toast.show();
        });
    }

    private static TextView createView(Application application, IToastStyle style,
            CharSequence text) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(style.getBackgroundColor());
        background.setCornerRadius(style.getCornerRadius());

        TextView view = new TextView(application);
        view.setText(text);
        view.setTextColor(style.getTextColor());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.getTextSize());
        view.setPadding(style.getPaddingHorizontal(), style.getPaddingVertical(),
                style.getPaddingHorizontal(), style.getPaddingVertical());
        view.setBackground(background);
        return view;
    }
}
