/*
 * Plain mutable holder of an int switch and an amount string.
 */
package com.lanvatra.beikezhuan.presenter.bean;

/**
 * Login switch and the amount shown with it.
 */
public class SwitchBean {
    public int mloginSwitch;
    public String mAmount;
}
