/*
 * Answer type with no fields of its own; it only nests the DataBean type.
 */
package com.lanvatra.beikezhuan.presenter.bean;

/**
 * Floating icon answer; MyApplication keeps its DataBean.
 */
public class FloatBean {
    public static class DataBean {
    }
}
