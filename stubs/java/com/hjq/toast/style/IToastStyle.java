package com.hjq.toast.style;

/**
 * Stand-in for the toast library's style: what the toast's text view is drawn with.
 */
public interface IToastStyle {
    /** Background colour (ARGB). */
    int getBackgroundColor();

    /** Text colour (ARGB). */
    int getTextColor();

    /** Text size in sp. */
    float getTextSize();

    /** Corner radius of the background in px. */
    int getCornerRadius();

    /** Left and right padding in px. */
    int getPaddingHorizontal();

    /** Top and bottom padding in px. */
    int getPaddingVertical();
}
