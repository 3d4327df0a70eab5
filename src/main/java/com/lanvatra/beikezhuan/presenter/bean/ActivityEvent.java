/*
 * Immutable event carrying two strings, pddHelp and e, which are set once in the constructor and
 * read through public final fields.
 */
package com.lanvatra.beikezhuan.presenter.bean;

/**
 * Posted when a push message asks the app to show an activity.
 */
public class ActivityEvent {
    public final String pddHelp;
    public final String e;

    public ActivityEvent(String pddHelp, String e) {
        this.pddHelp = pddHelp;
        this.e = e;
    }
}
