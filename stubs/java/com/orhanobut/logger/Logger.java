package com.orhanobut.logger;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Logger library's facade: hands each message to every registered adapter that
 * accepts it. Safe to call from any thread.
 */
public final class Logger {

    private static final List<LogAdapter> ADAPTERS = new CopyOnWriteArrayList<>();

    private Logger() {
    }

    public static void addLogAdapter(LogAdapter adapter) {
        // A null adapter is accepted here; Logger itself rejects one with a NullPointerException.
        ADAPTERS.add(adapter);
    }

    /** Logs the message with priority {@link Log#ASSERT} and no tag. */
    public static void wtf(String message) {
        for (LogAdapter adapter : ADAPTERS) {
            if (adapter.isLoggable(Log.ASSERT, null)) {
                adapter.log(Log.ASSERT, null, message);
            }
        }
    }
}
