/*
 * Wraps the CSJ ad SDK's TTAdSdk in a two-step start. init builds the SDK config and initializes
 * the SDK once, guarded by the static initialized flag, and startInit later starts the SDK with
 * the caller's callback. If startInit runs before init, the start is posted to the main thread one
 * second later instead of running at once. The custom controller and the privacy config only defer
 * to their SDK defaults.
 */
package com.pf.module.admonetization.api.config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.pf.module.admonetization.utils.AdLog;
import com.pf.module.admonetization.utils.AppInfoHelper;

public class CSJAdManagerHolder {

    private static final String TAG = "CSJ-TTAdManagerHolder";

    /**
     * Set only by doInit after TTAdSdk.init returns and never cleared, so this class initializes
     * the SDK at most once per process.
     */
    private static boolean initialized;


    /**
     * Turns off mediation and multi-process support and allows notifications; the app name comes
     * from AppInfoHelper.
     */
    private static TTAdConfig buildConfig(Context context, String appId, boolean debug) {
        return new TTAdConfig.Builder()
                .appId(appId)
                .appName(AppInfoHelper.getAppName(context))
                .debug(debug)
                .useMediation(false)
                .allowShowNotify(true)
                .supportMultiProcess(false)
                .customController(buildCustomController())
                .build();
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }


    /**
     * A null callback returns without starting anything. The delayed path does not recheck
     * initialized when it fires, so it starts the SDK after 1000 ms whether or not init has run by
     * then.
     */
    public static void startInit(final TTAdSdk.Callback callback) {
        if (null == callback)  return;
        if (initialized) {
            AdLog.debug(TAG + " init start!");
            TTAdSdk.start(callback);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdLog.debug(TAG + " init start!");
                    TTAdSdk.start(callback);
                }
            }, 1 * 1000);
        }
    }

    /**
     * Each override returns the superclass value, so device-data permissions match the SDK
     * defaults; only the mediation privacy config is supplied here.
     */
    private static TTCustomController buildCustomController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUseWriteExternal() {
                return super.isCanUseWriteExternal();
            }

            @Override
            public boolean isCanUseWifiState() {
                return super.isCanUseWifiState();
            }

            @Override
            public String getMacAddress() {
                return super.getMacAddress();

            }

            @Override
            public String getDevOaid() {
                return super.getDevOaid();
            }

            @Override
            public String getAndroidId() {
                return super.getAndroidId();
            }

            @Override
            public boolean isCanUseAndroidId() {
                return super.isCanUseAndroidId();
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return super.isCanUsePermissionRecordAudio();
            }

            public IMediationPrivacyConfig getMediationPrivacyConfig() {
                return createPrivacyConfig();
            }
        };
    }

    private static MediationPrivacyConfig createPrivacyConfig() {
        return new MediationPrivacyConfig() {
            @Override
            public boolean isLimitPersonalAds() {
                return super.isLimitPersonalAds();
            }

            @Override
            public boolean isProgrammaticRecommend() {
                return super.isProgrammaticRecommend();
            }
        };
    }

    /**
     * Later calls are ignored even with a different appId or debug value, because the flag is
     * already set.
     */
    private static void doInit(Context context, String appId, boolean debug) {
        if (!initialized) {
            AdLog.debug(TAG + " doInit-->" + "appId:" + appId);
            TTAdSdk.init(context, buildConfig(context, appId, debug));
            initialized = true;
        }
    }

    public static void init(Context context, String appId, boolean debug) {
        doInit(context,appId,debug);
    }



}
