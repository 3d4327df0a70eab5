package com.orhanobut.logger;

/**
 * Stand-in for the Logger library's formatting step: lays out a message and prints it.
 */
public interface FormatStrategy {
    void log(int priority, String tag, String message);
}
