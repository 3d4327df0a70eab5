package com.orhanobut.logger;

/**
 * Stand-in for the Logger library's output adapter: decides whether a message is printed and
 * prints it.
 */
public interface LogAdapter {
    boolean isLoggable(int priority, String tag);

    void log(int priority, String tag, String message);
}
