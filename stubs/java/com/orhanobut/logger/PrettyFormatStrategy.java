package com.orhanobut.logger;

import android.util.Log;

/**
 * Stand-in for the Logger library's pretty format: prints each message as a box, line by line,
 * through {@link Log#println}: top border, thread name (optional), up to methodCount stack frames
 * of the caller (after skipping the logger's own frames and methodOffset more), a divider, the
 * message lines and a bottom border, all under the strategy's tag (the app logs with no tag of
 * its own).
 */
public class PrettyFormatStrategy implements FormatStrategy {

    private static final String LOGGER_PACKAGE = PrettyFormatStrategy.class.getPackage().getName() + ".";
    private static final String TOP_BORDER = "┌" + "─".repeat(60);
    private static final String DIVIDER = "├" + "┄".repeat(60);
    private static final String BOTTOM_BORDER = "└" + "─".repeat(60);
    private static final String LEFT = "│ ";

    private final boolean showThreadInfo;
    private final int methodCount;
    private final int methodOffset;
    private final String tag;

    private PrettyFormatStrategy(Builder builder) {
        showThreadInfo = builder.showThreadInfo;
        methodCount = builder.methodCount;
        methodOffset = builder.methodOffset;
        tag = builder.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void log(int priority, String onceTag, String message) {
        // onceTag is ignored here; the library's own strategy adds it to its tag as tag-onceTag
        // when one is given.
        Log.println(priority, tag, TOP_BORDER);
        if (showThreadInfo) {
            Log.println(priority, tag, LEFT + "Thread: " + Thread.currentThread().getName());
        }
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        int start = callerIndex(trace) + methodOffset;
        for (int i = start; i < start + methodCount && i < trace.length; i++) {
            StackTraceElement frame = trace[i];
            Log.println(priority, tag, LEFT + frame.getClassName() + "." + frame.getMethodName()
                    + " (" + frame.getFileName() + ":" + frame.getLineNumber() + ")");
        }
        if (showThreadInfo || methodCount > 0) {
            Log.println(priority, tag, DIVIDER);
        }
        // The message is not cut into chunks here; the library splits a message longer than 4000
        // bytes into several printed blocks.
        for (String line : String.valueOf(message).split("\n")) {
            Log.println(priority, tag, LEFT + line);
        }
        Log.println(priority, tag, BOTTOM_BORDER);
    }

    /** Index of the first frame after the last one that belongs to the logger itself. */
    private static int callerIndex(StackTraceElement[] trace) {
        int last = 0;
        for (int i = 0; i < trace.length; i++) {
            if (trace[i].getClassName().startsWith(LOGGER_PACKAGE)) {
                last = i;
            }
        }
        return last + 1;
    }

    public static class Builder {
        private boolean showThreadInfo = true;
        private int methodCount = 2;
        private int methodOffset = 0;
        private String tag = "PRETTY_LOGGER";

        private Builder() {
        }

        public Builder showThreadInfo(boolean showThreadInfo) {
            this.showThreadInfo = showThreadInfo;
            return this;
        }

        public Builder methodCount(int methodCount) {
            this.methodCount = methodCount;
            return this;
        }

        public Builder methodOffset(int methodOffset) {
            this.methodOffset = methodOffset;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public PrettyFormatStrategy build() {
            return new PrettyFormatStrategy(this);
        }
    }
}
