/*
 * Answer type with no fields of its own; only its nested ListBean type is used.
 */
package com.lanvatra.beikezhuan.presenter.bean;

/**
 * Article list answer; MyApplication keeps a list of its items.
 */
public class ArticleListBean {
    public static class ListBean {
    }
}
