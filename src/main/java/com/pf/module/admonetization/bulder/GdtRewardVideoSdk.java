/*
 * Runs reward video ads through the GDT SDK behind the NoOpPfSdkAd contract, reached through one
 * shared instance from getInstance. initAdSDK sets global SDK options and registers the app id
 * without starting, and startAdSDK then starts the SDK and reports the outcome to a
 * PfAdInitListener. Each showRewardVideoAd call builds a new RewardVideoAD tied to its own
 * RewardVideoAdListener and starts its load. The listener shows the ad once it is loaded and
 * valid, and forwards reward, click, completion, close and error events to the caller's
 * PfSdkAdResultCallback.
 */
package com.pf.module.admonetization.bulder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.pf.module.admonetization.PfAdPlatform;
import com.pf.module.admonetization.api.PfSdkAdLifeResult;
import com.pf.module.admonetization.api.PfSdkAdResult;
import com.pf.module.admonetization.api.PfSdkStatusCode;
import com.pf.module.admonetization.api.entity.PfVideoRewadAdInfo;
import com.pf.module.admonetization.listener.PfAdInitListener;
import com.pf.module.admonetization.listener.PfSdkAdResultCallback;
import com.pf.module.admonetization.utils.AdLog;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * Reward video ads through the Tencent GDT (YouLiangHui) SDK.
 */
public class GdtRewardVideoSdk extends NoOpPfSdkAd {

    private static final String TAG = "TXYouLiangHui";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile GdtRewardVideoSdk instance;

    private GdtRewardVideoSdk() {}


    /**
     * The outer null test skips locking once the instance exists. The inner test, inside the lock,
     * stops two threads that both saw null from each creating one.
     */
    public static GdtRewardVideoSdk getInstance() {
        if (instance == null) {
            synchronized (GdtRewardVideoSdk.class) {
                if (instance == null) {
                    instance = new GdtRewardVideoSdk();
                }
            }
        }
        return instance;
    }


    /**
     * Built on each show and released once its load starts, so a later show never gets an earlier
     * show's activity, callback or user. getRewardVideoAd returns this cached ad when it is non-null.
     */
    private RewardVideoAD rewardVideoAd;

    /**
     * The callback is used only when a new ad is built. If the field already holds an ad, that ad
     * is returned as it is, and the activity, info and callback passed here are ignored.
     */
    protected RewardVideoAD getRewardVideoAd(Activity context, PfVideoRewadAdInfo info,PfSdkAdResultCallback callback) {

        RewardVideoAD rewardVideoAD = rewardVideoAd;
        if (rewardVideoAD == null) {
            RewardVideoAdListener rewardVideoListener = new RewardVideoAdListener();
            rewardVideoAD = new RewardVideoAD(context, info.getCodeId(), rewardVideoListener, true);
            // The listener needs the ad because onADLoad calls back into it to read eCPM and extra
            // info, check isValid and call showAD.
            rewardVideoListener.setRewardVideoAd(rewardVideoAD);
            rewardVideoListener.setCallback(callback);
            rewardVideoAD.setNegativeFeedbackListener(new NegativeFeedbackListener() {
                @Override
                public void onComplainSuccess() {
                    AdLog.debug(TAG + " onComplainSuccess");
                }
            });


            // The reward verification options carry the user id and the info's extra JSON, as a
            // string, for this request.
            ServerSideVerificationOptions verificationOptions = new ServerSideVerificationOptions.Builder()
                .setCustomData(info.toExtraJsonObj(context).toString())
                .setUserId(info.getUserId())
                .build();
            rewardVideoAD.setServerSideVerificationOptions(verificationOptions);


            // toExtraJsonObj is built a second time here just for the log.
            AdLog.debug(TAG + " extra--> "+ info.toExtraJsonObj(context).toString());
        }
        return rewardVideoAD;
    }



    @Override
    public void initAdSDK(Context context, String appId, PfAdPlatform platform, boolean debug) {

        AdLog.debug(TAG + " initAdSDK -->appId:" + appId);

        // From Android P on, a WebView data directory cannot be shared across processes. When this
        // runs in a process whose name differs from the package name, that is, not the main
        // process, a suffix made from the process name gives it its own directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = context.getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }


        GlobalSetting.setChannel(3);

        GlobalSetting.setEnableMediationTool(true);


        GlobalSetting.setEnableCollectAppInstallStatus(true);


        // Only the application context is kept. The SDK is started later, in startAdSDK.
        GDTAdSdk.initWithoutStart(context.getApplicationContext(), appId);

    }

    @Override
    public void loadTXYLHAd(Activity activity) {
        // Only logs. Ads are loaded on demand in showRewardVideoAd.
        AdLog.debug(TAG + " loadCSJAd");
    }


    @Override
    public void showRewardVideoAd(Activity activity, PfVideoRewadAdInfo adInfo,PfSdkAdResultCallback callback) {
        AdLog.debug(TAG +" showRewardVideoAd-->"+adInfo.toString());

        // The field is cleared at the end of each call, so here it is normally null and a new ad
        // is built with this call's activity, info and callback.
        rewardVideoAd = getRewardVideoAd(activity,adInfo,callback);
        rewardVideoAd.loadAD();
        // Clearing the field does not stop the ad. The ad stays referenced by its listener, and
        // display happens later in onADLoad.
        rewardVideoAd = null;
    }

    @Override
    public void startAdSDK(PfAdInitListener initListener) {
        AdLog.debug(TAG + " init start ");
        // The outcome arrives asynchronously. A failure is reported with code 0 and the exception
        // text, and a null listener means neither outcome is reported.
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartFailed(final Exception e) {
                AdLog.debug(TAG + " init start fail-->msg:"+e.toString());
                if (initListener != null){
                    initListener.fail(0,"init start fail-->msg:"+e.toString());
                }
            }

            @Override
            public void onStartSuccess() {
                AdLog.debug(TAG + " init start success");
                if (initListener != null){
                    initListener.success();
                }
            }
        });
    }



    /**
     * Holds the ad and the callback, both set before loadAD. Events that have no callback, or that
     * arrive while the callback is null, are only logged.
     */
    public static class RewardVideoAdListener implements RewardVideoADListener {
        private RewardVideoAD rewardVideoAd;
        private PfSdkAdResultCallback callback;

        public void setCallback(PfSdkAdResultCallback callback) {
            this.callback = callback;
        }

        public void setRewardVideoAd(RewardVideoAD rewardVideoAd) {
            this.rewardVideoAd = rewardVideoAd;
        }

        @Override
        public void onADLoad() {
            AdLog.debug(TAG + " onADLoad 广告加载成功！");
            // reward ad type 0: video, 1: page
            if (rewardVideoAd.getRewardAdType() == 0) {
                AdLog.debug(TAG + " eCPMLevel = " + rewardVideoAd.getECPMLevel() + ", ECPM: " + rewardVideoAd.getECPM() + " ," +
                    "video duration = " + rewardVideoAd.getVideoDuration() + ", testExtraInfo:" + rewardVideoAd.getExtraInfo().get("mp") +
                    ", request_id:" + rewardVideoAd.getExtraInfo().get("request_id"));
            } else if (rewardVideoAd.getRewardAdType() == 1) {
                AdLog.debug(TAG + " eCPMLevel = " + rewardVideoAd.getECPMLevel() + ", ECPM: " + rewardVideoAd.getECPM() + ", testExtraInfo:" + rewardVideoAd.getExtraInfo().get("mp") +
                    ", request_id:" + rewardVideoAd.getExtraInfo().get("request_id"));
            }
            // If the loaded ad is not valid, nothing is shown and no callback fires.
            if (rewardVideoAd.isValid()) {
                rewardVideoAd.showAD();
            }
        }

        @Override
        public void onVideoCached() {
            AdLog.debug(TAG + " onVideoCached！");
        }

        @Override
        public void onADShow() {
            AdLog.debug(TAG + " onADShow！");
        }

        @Override
        public void onADExpose() {
            AdLog.debug(TAG + " onADExpose！");
        }

        @Override
        public void onReward(Map<String, Object> map) {
            AdLog.debug(TAG + " onReward " + map.get("transId"));
            AdLog.debug(TAG + " onReward string:" + map.toString());
            if (callback != null) {
                // The transaction id is read from the map key "transId" and cast to String. If the
                // key is absent, the result carries null.
                callback.onResult(new PfSdkAdLifeResult(PfSdkStatusCode.REWARD_AD_LIFE_TYPE_DEFAULT_SUCCESS, "", "",(String) map.get("transId")));
            }
        }

        @Override
        public void onADClick() {
            AdLog.debug(TAG + " onADClick！");
            if (callback != null) {
                callback.onResult(new PfSdkAdResult(PfSdkStatusCode.REWARD_AD_LIFE_BARCLICK, "", ""));
            }
        }

        @Override
        public void onVideoComplete() {
            AdLog.debug(TAG + " onVideoComplete！");
            if (callback != null) {
                callback.onResult(new PfSdkAdResult(PfSdkStatusCode.REWARD_AD_LIFE_COMPLETE, "", ""));
            }
        }

        @Override
        public void onADClose() {
            AdLog.debug(TAG + " onADClose！");
            if (callback != null) {
                callback.onResult(new PfSdkAdResult(PfSdkStatusCode.REWARD_AD_LIFE_CLOSE, "", ""));
            }
        }

        @Override
        public void onError(AdError adError) {
            AdLog.debug(TAG + " onError！code:" + adError.getErrorCode() + " |msg:" + adError.getErrorMsg());
            if (callback != null) {
                // Unlike the other events, an error passes the SDK's message and code through to
                // the result.
                callback.onResult(new PfSdkAdResult(PfSdkStatusCode.REWARD_AD_LIFE_ERROR, "", adError.getErrorMsg(),adError.getErrorCode()));
            }
        }
    }


}
