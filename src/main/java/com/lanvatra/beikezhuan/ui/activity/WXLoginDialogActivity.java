/*
 * Shows only a text view with the screen's title. It reads no extras, so the switchFlag value it
 * is opened with changes nothing on this screen.
 */
package com.lanvatra.beikezhuan.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The WeChat login screen, opened with the login switch as extra "switchFlag". Its own content is
 * not part of this code, so it shows its name.
 */
public class WXLoginDialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("微信登录");
        setContentView(title);
    }
}
