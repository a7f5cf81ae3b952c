/*
 * Provides process-wide logging through android.util.Log, gated by a static enabled flag and
 * written under a static tag. Building an AdLog through its Builder reconfigures both statics for
 * every caller. The returned object itself holds no state.
 */
package com.pf.module.admonetization.utils;

import android.util.Log;

public class AdLog {
    /**
     * Defaults to false, so nothing is logged until a Builder with setEnabled(true) is built.
     */
    private static boolean enabled = false;
    private static String TAG = "PfAdLog";

    /**
     * Writes the static fields, so each build() replaces the settings for every caller, and the
     * last build wins.
     */
    private AdLog(Builder builder) {
        TAG = builder.tag;
        enabled = builder.enabled;
    }

    public static void verbose(String log) {
        if (enabled) {
            Log.v(TAG, log);
        }
    }

    public static void verbose(String log, Throwable throwable) {
        if (enabled) {
            Log.v(TAG, log, throwable);
        }
    }

    public static void debug(String log) {
        if (enabled) {
            Log.d(TAG, log);
        }
    }

    public static void debug(String log, Throwable throwable) {
        if (enabled) {
            Log.d(TAG, log, throwable);
        }
    }

    public static void info(String log) {
        if (enabled) {
            Log.i(TAG, log);
        }
    }

    public static void info(String log, Throwable throwable) {
        if (enabled) {
            Log.i(TAG, log, throwable);
        }
    }

    public static void warn(String log) {
        if (enabled) {
            Log.w(TAG, log);
        }
    }

    public static void warn(String log, Throwable throwable) {
        if (enabled) {
            Log.w(TAG, log, throwable);
        }
    }

    public static void error(String log) {
        if (enabled) {
            Log.e(TAG, log);
        }
    }

    public static void error(String log, Throwable throwable) {
        if (enabled) {
            Log.e(TAG, log, throwable);
        }
    }


    public static class Builder {
        private String tag;
        private boolean enabled;

        public Builder() {
            // Starts from the current global tag, so changing only enabled keeps any tag set by an
            // earlier build.
            tag = AdLog.TAG;
            enabled = false;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setEnabled(boolean enabled){
            this.enabled = enabled;
            return this;
        }

        public AdLog build(){
            return new AdLog(this);
        }

        public String getTag() {
            return tag;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
