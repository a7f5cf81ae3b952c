// Stand-in for the GDT ad SDK (not served by any registry): keeps the app id it is handed and
// starts once it has one.
package com.qq.e.comm.managers;

import android.content.Context;
import android.text.TextUtils;

public class GDTAdSdk {
    private static Context context;
    private static String appId;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context appContext, String id) {
        context = appContext;
        appId = id;
    }

    /**
     * This stub only checks for an app id and does none of the SDK's start-up work.
     */
    public static void start(OnStartListener listener) {
        if (TextUtils.isEmpty(appId)) {
            listener.onStartFailed(new IllegalStateException("initWithoutStart has no app id"));
            return;
        }
        listener.onStartSuccess();
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppId() {
        return appId;
    }
}
