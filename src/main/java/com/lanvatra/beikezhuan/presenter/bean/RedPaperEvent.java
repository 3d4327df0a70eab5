/*
 * Immutable event whose title and amount strings are fixed at construction and read through public
 * final fields.
 */
package com.lanvatra.beikezhuan.presenter.bean;

/**
 * Posted to show the red-packet popup with its title and amount.
 */
public class RedPaperEvent {
    public final String title;
    public final String amount;

    public RedPaperEvent(String title, String amount) {
        this.title = title;
        this.amount = amount;
    }
}
