// Stand-in for the CSJ ad SDK (not served by any registry): keeps the config it is handed and
// starts once that config has an app id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public class TTAdSdk {
    public static final int START_ERROR_NO_APP_ID = 4000;

    private static TTAdConfig config;
    private static final TTAdManager adManager = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * Only stores the config; the real init also sets the SDK up with the context.
     */
    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        if (config == null || TextUtils.isEmpty(config.getAppId())) {
            callback.fail(START_ERROR_NO_APP_ID, "init has no app id");
            return;
        }
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    public static TTAdConfig getConfig() {
        return config;
    }
}
