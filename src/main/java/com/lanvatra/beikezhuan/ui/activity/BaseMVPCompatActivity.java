/*
 * Template for presenter-driven screens. onCreate fixes the order: status bar, layout, presenter,
 * views. A subclass's initView can therefore already find its views and use the presenter field.
 * The loading dialog is a single slot: showLoading replaces whatever is showing and hideLoading
 * empties it, so repeated calls never stack dialogs.
 */
package com.lanvatra.beikezhuan.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import unnamed.BasePresenter;

/**
 * Base of the MVP screens: sets the screen's layout, creates its presenter, then lets it build its
 * views. It also shows a loading dialog and starts screens with extras.
 */
public abstract class BaseMVPCompatActivity<V, P> extends Activity {
    protected BasePresenter presenter;
    private ProgressDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        setContentView(getLayoutId());
        // Assigned before initView runs, so code in initView sees a non-null presenter whenever
        // initPresenter returns one.
        presenter = initPresenter();
        initView(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    public abstract BasePresenter initPresenter();

    /**
     * Lets a screen style its own status bar; returns true when it did.
     */
    public boolean setStatusBar() {
        return false;
    }

    public void showLoading(String msg) {
        // Dismisses any earlier dialog first; without this the old one would stay on screen with
        // no reference left to close it.
        hideLoading();
        loadingDialog = ProgressDialog.show(this, null, msg);
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Starts target with the extras of an intent that names no screen.
     */
    public void startActivity(Class<?> target, Intent extras) {
        Intent intent = new Intent(this, target);
        intent.putExtras(extras);
        startActivity(intent);
    }
}
