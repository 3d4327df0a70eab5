/*
 * Gson-mapped ad configuration holding two app id strings and an ordered list of slots, of which
 * AdHelper only ever uses the first.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import java.util.List;

/**
 * Ad configuration: the Pangle (csj) and GDT (ylh) app ids and the splash ad slots.
 */
public class GlobalAdBean {
    public String csj;
    public String ylh;
    public List<LsitBean> list;

    /**
     * One splash ad slot: resource 2 is GDT, any other value Pangle.
     */
    public static class LsitBean {
        public int resource;
        public String adId;
    }
}
