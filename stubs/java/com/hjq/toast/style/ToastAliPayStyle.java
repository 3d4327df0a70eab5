package com.hjq.toast.style;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

/**
 * Stand-in for the toast library's dark style: white text on a dark translucent rounded
 * background. Sizes are given in dp and turned into px for the context's display.
 */
public class ToastAliPayStyle implements IToastStyle {

    private final Context context;

    public ToastAliPayStyle(Context context) {
        this.context = context;
    }

    @Override
    public int getBackgroundColor() {
        return 0xEA000000;
    }

    @Override
    public int getTextColor() {
        return Color.WHITE;
    }

    @Override
    public float getTextSize() {
        return 16;
    }

    @Override
    public int getCornerRadius() {
        return dp(10);
    }

    @Override
    public int getPaddingHorizontal() {
        return dp(24);
    }

    @Override
    public int getPaddingVertical() {
        return dp(16);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
