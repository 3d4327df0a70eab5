/*
 * Shows a plain text view with the screen's title. Once that content is set, it passes this
 * activity to Updater.check, so any dialog the check raises has a live screen to attach to.
 */
package com.lanvatra.beikezhuan.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import unnamed.Updater;

/**
 * The main screen. Its own content is not part of this code, so it shows its name. Opening it
 * starts the configured version check.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("首页");
        setContentView(title);
        Updater.check(this);
    }
}
