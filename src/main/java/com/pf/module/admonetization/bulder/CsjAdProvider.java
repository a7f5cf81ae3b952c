/*
 * Wraps the TTAdSdk reward-video flow behind the module's NoOpPfSdkAd interface and turns SDK
 * events into PfSdkAdResult codes for a caller's PfSdkAdResultCallback. initAdSDK and startAdSDK
 * hand setup to CSJAdManagerHolder. showRewardVideoAd builds an AdSlot and starts a load with a
 * fresh RewardVideoLoader. When the SDK delivers an ad, that loader attaches a RewardAdListener, a
 * PlayAgainAdListener and a PlayAgainController, then shows the ad at once. The controller writes
 * the upcoming play-again round into the play-again listener before the SDK shows that round, so
 * every event of the round carries the same count.
 */
package com.pf.module.admonetization.bulder;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.pf.module.admonetization.PfAdPlatform;
import com.pf.module.admonetization.api.PfSdkAdLifeResult;
import com.pf.module.admonetization.api.PfSdkAdResult;
import com.pf.module.admonetization.api.PfSdkStatusCode;
import com.pf.module.admonetization.api.config.CSJAdManagerHolder;
import com.pf.module.admonetization.api.config.CSJSdkPlayAgainReward;
import com.pf.module.admonetization.api.config.PfSdkRewardBundle;
import com.pf.module.admonetization.api.entity.PfVideoRewadAdInfo;
import com.pf.module.admonetization.listener.CSJSdkPlayAgainConditionI;
import com.pf.module.admonetization.listener.PfAdInitListener;
import com.pf.module.admonetization.listener.PfSdkAdResultCallback;
import com.pf.module.admonetization.utils.AdLog;

import java.lang.ref.WeakReference;
import java.util.Map;


/**
 * Process-wide singleton. Every show request builds its own loader and listeners, so the only
 * per-request state kept on the instance is adNative.
 */
public class CsjAdProvider extends NoOpPfSdkAd {

    private static final String PLATFORM_TAG = "CSJ";
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a half-constructed object.
     */
    private static volatile CsjAdProvider instance;
    /**
     * Replaced on every showRewardVideoAd call with a native loader created for that call's
     * Activity.
     */
    private TTAdNative adNative;

    private CsjAdProvider() {
    }

    /**
     * The first null check avoids taking the lock once the instance exists. The second check,
     * inside the lock, stops two threads that both saw null from each creating an instance.
     */
    public static CsjAdProvider getInstance() {
        if (instance == null) {
            synchronized (CsjAdProvider.class) {
                if (instance == null) {
                    instance = new CsjAdProvider();
                }
            }
        }
        return instance;
    }

    /**
     * Attached to every loaded ad. It only writes download and install progress to logcat under
     * the tag "DML" and reports nothing to the result callback.
     */
    private static class DownloadLogger implements TTAppDownloadListener {
        @Override
        public void onIdle() {
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.d("DML", "onInstalled==,fileName=" + fileName + ",appName=" + appName);
        }
    }


    /**
     * Turns events from the main reward video into status codes. Every handler logs first, then
     * returns without reporting when no callback was given.
     */
    private static class RewardAdListener implements TTRewardVideoAd.RewardAdInteractionListener {
        private final WeakReference<Context> contextRef;// 建议使用弱引用避免内存泄漏
        private PfSdkAdResultCallback resultCallback;

        public RewardAdListener(Context context, PfSdkAdResultCallback resultCallback) {
            this.contextRef = new WeakReference<>(context);
            this.resultCallback = resultCallback;
        }

        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdVideoBarClick() {
            AdLog.debug(PLATFORM_TAG + " AdLifeListener --> rewardVideoAd bar click");
            if (resultCallback == null) {
                return;
            }
            resultCallback.onResult(new PfSdkAdResult(PfSdkStatusCode.REWARD_AD_LIFE_BARCLICK, "", ""));
        }

        @Override
        public void onAdClose() {
            AdLog.debug(PLATFORM_TAG + " AdLifeListener  --> rewardVideoAd close");
            if (resultCallback == null) {
                return;
            }
            resultCallback.onResult(new PfSdkAdResult(PfSdkStatusCode.REWARD_AD_LIFE_CLOSE, "", ""));
        }

        @Override
        public void onVideoComplete() {
            AdLog.debug(PLATFORM_TAG + " AdLifeListener  --> rewardVideoAd complete");
            if (resultCallback == null) {
                return;
            }
            resultCallback.onResult(new PfSdkAdResult(PfSdkStatusCode.REWARD_AD_LIFE_COMPLETE, "", ""));
        }

        @Override
        public void onVideoError() {
            AdLog.debug(PLATFORM_TAG + " AdLifeListener  --> rewardVideoAd error");
            if (resultCallback == null) {
                return;
            }
            resultCallback.onResult(new PfSdkAdResult(PfSdkStatusCode.REWARD_AD_LIFE_ERROR, "", ""));
        }

        /**
         * Maps one reward event to exactly one result. An invalid reward reports NOT_VALID with
         * the bundle's error message and code. rewardType 0 reports the default success, and any
         * positive type reports the advanced success, both carrying name, amount and proposed
         * percentage. A negative rewardType is only logged and sends no result.
         */
        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            PfSdkRewardBundle pfRewardBundle = new PfSdkRewardBundle(extraInfo);
            AdLog.debug(PLATFORM_TAG + " AdLifeListener  --> rewardVideoAd has onRewardArrived "
                    + "\n奖励是否有效：" + isRewardValid
                    + "\n奖励类型：" + rewardType
                    + "\n奖励名称：" + pfRewardBundle.getRewardName()
                    + "\n奖励数量：" + pfRewardBundle.getRewardAmount()
                    + "\n建议奖励百分比：" + pfRewardBundle.getRewardPropose());

            AdLog.debug(PLATFORM_TAG + " AdLifeListener ad onRewardArrived valid:" + isRewardValid + " type:" + rewardType + " errorCode:" + pfRewardBundle.getErrorCode());
            // The validity check runs first, so an invalid reward never reaches the type branches,
            // whatever its rewardType.
            if (!isRewardValid) {
                AdLog.debug(PLATFORM_TAG + " AdLifeListener 发送奖励失败 code：" + pfRewardBundle.getErrorCode() + "\n msg：" + pfRewardBundle.getErrorMsg());
                if (resultCallback == null) {
                    return;
                }
                resultCallback.onResult(new PfSdkAdResult(
                        PfSdkStatusCode.REWARD_AD_LIFE_REWARD_NOT_VALID,
                        "",
                        pfRewardBundle.getErrorMsg(),
                        pfRewardBundle.getErrorCode()
                ));
                return;
            }
            if (rewardType == 0) {
                AdLog.debug(PLATFORM_TAG + " AdLifeListener 普通奖励发放，name:" + pfRewardBundle.getRewardName()
                        + "\namount:" + pfRewardBundle.getRewardAmount());
                if (resultCallback == null) {
                    return;
                }
                resultCallback.onResult(new PfSdkAdLifeResult(
                        PfSdkStatusCode.REWARD_AD_LIFE_TYPE_DEFAULT_SUCCESS,
                        "",
                        "",
                        rewardType,
                        pfRewardBundle.getRewardName(),
                        pfRewardBundle.getRewardAmount(),
                        pfRewardBundle.getRewardPropose()
                ));
                return;
            }
            // A positive type such as 2 lands here. A type of -1 matches neither branch and
            // produces no callback.
            if (rewardType > 0) {
                AdLog.debug(PLATFORM_TAG + " AdLifeListener 高级奖励发放，name:" + pfRewardBundle.getRewardName()
                        + "\namount:" + pfRewardBundle.getRewardAmount());
                if (resultCallback == null) {
                    return;
                }
                resultCallback.onResult(new PfSdkAdLifeResult(
                        PfSdkStatusCode.REWARD_AD_LIFE_TYPE_ADVANCED_SUCCESS,
                        "",
                        "",
                        rewardType,
                        pfRewardBundle.getRewardName(),
                        pfRewardBundle.getRewardAmount(),
                        pfRewardBundle.getRewardPropose()
                ));
            }
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

        }

        @Override
        public void onSkippedVideo() {
            AdLog.debug(PLATFORM_TAG + " AdLifeListener  --> rewardVideoAd has onSkippedVideo");
            if (resultCallback == null) {
                return;
            }
            resultCallback.onResult(new PfSdkAdResult(PfSdkStatusCode.REWARD_AD_LIFE_SKIPPED, "", ""));
        }
    }

    /**
     * Turns events from play-again rounds into PLAY_AGAIN status codes, each tagged with the round
     * number currentCount. Events that arrive before the first onAdShow report 0.
     */
    private static class PlayAgainAdListener implements TTRewardVideoAd.RewardAdInteractionListener {

        private final WeakReference<Context> contextRef;// 建议使用弱引用避免内存泄漏
        private PfSdkAdResultCallback resultCallback;
        /**
         * Round number reported by every event. It changes only in onAdShow, so it stays steady
         * for the whole round even if setNextCount is called again meanwhile.
         */
        private int currentCount = 0;//当前第几次再看
        private int nextCount = 1;//即将第几次再看

        public PlayAgainAdListener(Context context, PfSdkAdResultCallback resultCallback) {
            this.contextRef = new WeakReference<>(context);
            this.resultCallback = resultCallback;
        }

        /**
         * Called by PlayAgainController with the round the SDK is about to offer. It is staged
         * here and takes effect at the next onAdShow.
         */
        public void setNextCount(int nextCount) {
            this.nextCount = nextCount;
        }

        @Override
        public void onAdShow() {
            // The count is only fixed when a play-again ad actually shows. nextCount was set just
            // before by PlayAgainController.getPlayAgainCondition. Every event of the round then
            // reports this currentCount.
            currentCount = nextCount;
            AdLog.debug(PLATFORM_TAG + " PlayAgainAdLifeListener --> 第 " + currentCount + " 次再看 rewardPlayAgain show");
        }

        @Override
        public void onAdVideoBarClick() {
            AdLog.debug(PLATFORM_TAG + " PlayAgainAdLifeListener --> 第 " + currentCount + " 次再看 rewardPlayAgain bar click");
            if (resultCallback == null) {
                return;
            }
            resultCallback.onResult(new PfSdkAdLifeResult(
                    PfSdkStatusCode.REWARD_AD_LIFE_PLAY_AGAIN_BARCLICK,
                    "",
                    "",
                    currentCount
            ));
        }

        /**
         * Closing a play-again round reports nothing to the callback.
         */
        @Override
        public void onAdClose() {

        }

        @Override
        public void onVideoComplete() {
            AdLog.debug(PLATFORM_TAG + " PlayAgainAdLifeListener  --> 第 " + currentCount + " 次再看 rewardPlayAgain complete");
            if (resultCallback == null) {
                return;
            }
            resultCallback.onResult(new PfSdkAdLifeResult(
                    PfSdkStatusCode.REWARD_AD_LIFE_PLAY_AGAIN_COMPLETE,
                    "",
                    "",
                    currentCount
            ));
        }

        @Override
        public void onVideoError() {
            AdLog.debug(PLATFORM_TAG + " PlayAgainAdLifeListener --> 第 " + currentCount + " 次再看 rewardPlayAgain error");
            if (resultCallback == null) {
                return;
            }
            resultCallback.onResult(new PfSdkAdLifeResult(
                    PfSdkStatusCode.REWARD_AD_LIFE_PLAY_AGAIN_ERROR,
                    "",
                    "",
                    currentCount
            ));
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            PfSdkRewardBundle pfRewardBundle = new PfSdkRewardBundle(extraInfo);
            AdLog.debug(PLATFORM_TAG + " PlayAgainAdLifeListener --> 第 " + currentCount + " 次再看 rewardPlayAgain has onRewardArrived "
                    + "\n奖励是否有效：" + isRewardValid
                    + "\n奖励类型：" + rewardType
                    + "\n奖励名称：" + pfRewardBundle.getRewardName()
                    + "\n奖励数量：" + pfRewardBundle.getRewardAmount()
                    + "\n建议奖励百分比：" + pfRewardBundle.getRewardPropose());
            // Unlike the main listener, the invalid result here carries only the round number,
            // with empty message fields and no error code.
            if (!isRewardValid) {
                AdLog.debug(PLATFORM_TAG + " 发送奖励失败 code：" + pfRewardBundle.getErrorCode() + "\n msg：" + pfRewardBundle.getErrorMsg());
                if (resultCallback == null) {
                    return;
                }
                resultCallback.onResult(new PfSdkAdLifeResult(
                        PfSdkStatusCode.REWARD_AD_LIFE_PLAY_AGAIN_REWARD_NOT_VALID,
                        "",
                        "",
                        currentCount
                ));
                return;
            }

            if (rewardType == 0) {
                AdLog.debug(PLATFORM_TAG + " 再看一个普通奖励发放，name:" + pfRewardBundle.getRewardName()
                        + "\namount:" + pfRewardBundle.getRewardAmount());
                if (resultCallback == null) {
                    return;
                }
                resultCallback.onResult(new PfSdkAdLifeResult(
                        PfSdkStatusCode.REWARD_AD_LIFE_PLAY_AGAIN_TYPE_DEFAULT_SUCCESS,
                        "",
                        "",
                        currentCount,
                        rewardType,
                        pfRewardBundle.getRewardName(),
                        pfRewardBundle.getRewardAmount(),
                        pfRewardBundle.getRewardPropose()));
                return;
            }
            // As in the main listener, a negative rewardType gets no callback.
            if (rewardType > 0) {
                AdLog.debug(PLATFORM_TAG + " 进阶奖励发放，rewardType:" + rewardType + "\nname:" + pfRewardBundle.getRewardName()
                        + "\namount:" + pfRewardBundle.getRewardAmount());
                if (resultCallback == null) {
                    return;
                }
                resultCallback.onResult(new PfSdkAdLifeResult(
                        PfSdkStatusCode.REWARD_AD_LIFE_PLAY_AGAIN_TYPE_ADVANCED_SUCCESS,
                        "",
                        "",
                        currentCount,
                        rewardType,
                        pfRewardBundle.getRewardName(),
                        pfRewardBundle.getRewardAmount(),
                        pfRewardBundle.getRewardPropose()
                ));
            }
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

        }

        @Override
        public void onSkippedVideo() {
            AdLog.debug(PLATFORM_TAG + " PlayAgainAdLifeListener ---> 第 " + currentCount + " 次再看 rewardPlayAgain has onSkippedVideo");
            if (resultCallback == null) {
                return;
            }
            resultCallback.onResult(new PfSdkAdLifeResult(
                    PfSdkStatusCode.REWARD_AD_LIFE_PLAY_AGAIN_SKIPPED,
                    "",
                    "",
                    currentCount
            ));
        }
    }

    /**
     * Answers the SDK's play-again query for each upcoming round and passes the round number on to
     * the play-again listener.
     */
    private static class PlayAgainController implements TTRewardVideoAd.RewardAdPlayAgainController {

        private PlayAgainAdListener playAgainListener;
        private CSJSdkPlayAgainConditionI playAgainCondition;

        public void setPlayAgainListener(PlayAgainAdListener playAgainListener) {
            this.playAgainListener = playAgainListener;
        }

        public void setPlayAgainCondition(CSJSdkPlayAgainConditionI playAgainCondition) {
            this.playAgainCondition = playAgainCondition;
        }

        /**
         * 再看条件的回调
         */
        @Override
        public void getPlayAgainCondition(int nextPlayAgainCount, Callback callback) {
            // When no condition provider is set, the returned Bundle stays empty and
            // play_again_allow is never written.
            Bundle b = new Bundle();
            if (playAgainCondition != null) {
                // The provider picks the reward per round. For nextPlayAgainCount 2, the name and
                // amount it returns for round 2 go into the Bundle.
                CSJSdkPlayAgainReward playAgainReward = playAgainCondition.getPlayAgainReward(nextPlayAgainCount);
                b.putBoolean("play_again_allow", true);
                b.putString("play_again_reward_name", playAgainReward.getRewardName());
                b.putString("play_again_reward_amount", playAgainReward.getRewardAmount());

                AdLog.debug(PLATFORM_TAG + " PlayAgainController-->getPlayAgainCondition-->nextPlayAgainCount:" + nextPlayAgainCount
                        + "\nrewardName:" + playAgainReward.getRewardName() + "\nrewardAmount:" + playAgainReward.getRewardAmount());
            }

            // Staged before onConditionReturn, so the count is already in place when the round's
            // onAdShow runs.
            if (playAgainListener != null) {
                playAgainListener.setNextCount(nextPlayAgainCount);
            }

            callback.onConditionReturn(b);
        }
    }


    /**
     * Load callback for one show request. It keeps at most one pending ad and shows it as soon as
     * it is accepted.
     */
    private static class RewardVideoLoader implements TTAdNative.RewardVideoAdListener {

        private final Activity activity;
        private PfSdkAdResultCallback resultCallback;
        /**
         * Ad waiting to be shown. It is null before a load and after show().
         */
        private TTRewardVideoAd rewardVideoAd;
        /**
         * Last ad handed to showRewardVideoAd, kept only so handleLoadedAd can ignore a second
         * delivery of the same object.
         */
        private TTRewardVideoAd shownAd;
        private CSJSdkPlayAgainConditionI playAgainCondition;

        public RewardVideoLoader(Activity activity, PfSdkAdResultCallback resultCallback) {
            this.activity = activity;
            this.resultCallback = resultCallback;
        }

        /**
         * With no pending ad it only logs and returns, so calling it twice after one load shows
         * the ad once.
         */
        public void show() {
            if (rewardVideoAd == null) {
                AdLog.debug("当前广告未加载好，请先点击加载广告");
                return;
            }
            rewardVideoAd.showRewardVideoAd(activity);
            // Clears the reference right after showing and remembers the ad, so this loader never
            // shows the same ad object twice, even when the cached callback hands it in again.
            shownAd = rewardVideoAd;
            rewardVideoAd = null;
        }

        /**
         * One instance shared by every ad this loader accepts. It logs the values it reads from
         * extra for event types 4 and 1.
         */
        private TTAdInteractionListener adInteractionListener = new TTAdInteractionListener() {

            @Override
            public void onAdEvent(int type, Map extra) {
                if (extra == null) {
                    return;
                }
                // Event types other than 4 and 1 are ignored, and so is any event whose extra map
                // is null.
                switch (type) {
                    case 4:
                        String result = String.valueOf(extra.get("isSuccess"));
                        AdLog.debug("CSJ兑换结果：" + result);
                        break;
                    case 1:
                        String openUid = (String) extra.get("open_uid");
                        AdLog.debug("CSJ授权成功 --> uid：" + openUid);
                        break;
                }
            }
        };

        /**
         * Load failures reach the caller as REWARD_LOAD_AD_ERROR with the SDK's message and code.
         */
        @Override
        public void onError(int code, String msg) {
            AdLog.debug(PLATFORM_TAG + " 广告加载过程中出错 onError！code:" + code + " |msg:" + msg);
            if (resultCallback == null) {
                return;
            }
            resultCallback.onResult(new PfSdkAdResult(
                    PfSdkStatusCode.REWARD_LOAD_AD_ERROR,
                    "",
                    msg,
                    code
            ));
        }

        @Override
        public void onRewardVideoCached() {

        }

        /**
         * Both this and the cached callback go through handleLoadedAd, which decides whether the
         * ad is shown.
         */
        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            AdLog.debug(PLATFORM_TAG + " Callback --> onRewardVideoAdLoad");
            handleLoadedAd(ad);
        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ad) {
            AdLog.debug(PLATFORM_TAG + " Callback --> onRewardVideoCached");
            handleLoadedAd(ad);
        }

        /**
         * Accepts an ad only when none is pending and it differs from the one already shown.
         * Trace: onRewardVideoAdLoad(A) sets A, attaches the listeners and shows it, leaving
         * shownAd = A and rewardVideoAd = null. A later onRewardVideoCached(A) then matches
         * shownAd and returns, so A plays once.
         */
        public void handleLoadedAd(TTRewardVideoAd ad) {
            //已有待展示的广告或已展示过的同一广告时忽略
            if (rewardVideoAd != null || ad == shownAd) {
                return;
            }
            rewardVideoAd = ad;
            // A new listener for each accepted ad, bound to this request's Activity and callback.
            rewardVideoAd.setRewardAdInteractionListener(new RewardAdListener(activity, resultCallback));

            // The same PlayAgainAdListener instance is given both to the ad and to the controller.
            // That shared instance is what lets setNextCount reach the listener whose onAdShow
            // fixes the round number.
            PlayAgainAdListener adPlayAgainListener = new PlayAgainAdListener(activity, resultCallback);
            rewardVideoAd.setRewardPlayAgainInteractionListener(adPlayAgainListener);
            PlayAgainController controller = new PlayAgainController();
            controller.setPlayAgainListener(adPlayAgainListener);
            // May be null when no condition was supplied, in which case the controller answers
            // with an empty Bundle.
            controller.setPlayAgainCondition(playAgainCondition);
            rewardVideoAd.setRewardPlayAgainController(controller);

            rewardVideoAd.setDownloadListener(new DownloadLogger());
            rewardVideoAd.setAdInteractionListener(adInteractionListener);
            // Showing right after wiring means every listener is already attached when the first
            // playback event fires.
            show();
        }

        public void setPlayAgainCondition(CSJSdkPlayAgainConditionI playAgainCondition) {
            this.playAgainCondition = playAgainCondition;
        }
    }

    /**
     * Only logs. Loading and showing both start from showRewardVideoAd.
     */
    @Override
    public void loadCSJAd(Activity activity) {
        AdLog.debug(PLATFORM_TAG + " loadCSJAd");
    }

    @Override
    public void requestPermissionIfNecessary(Context context) {
        // Delegates to the manager that CSJAdManagerHolder returns.
        CSJAdManagerHolder.getAdManager().requestPermissionIfNecessary(context);
    }

    /**
     * Stores nothing in this class. The value goes to the parent, and showRewardVideoAd later
     * reads the inherited playAgainCondition.
     */
    @Override
    public void setCSJAdPlayAgainConditionI(CSJSdkPlayAgainConditionI playAgainConditionI) {
        super.setCSJAdPlayAgainConditionI(playAgainConditionI);
    }

    /**
     * 加载激励视频广告
     */
    @Override
    public void showRewardVideoAd(Activity activity, PfVideoRewadAdInfo adInfo, PfSdkAdResultCallback callback) {
        // Built from the current Activity on every call, so an earlier call's adNative is
        // overwritten.
        adNative = CSJAdManagerHolder.getAdManager().createAdNative(activity);
        AdLog.debug(PLATFORM_TAG + " showCSJRewardVideoAd--> " + adInfo.toString());
        // Portrait maps to 1. Every other configuration, landscape or undefined, maps to 2.
        int orientation = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                ? 1
                : 2;
        //创建广告请求AdSlot
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adInfo.getCodeId())//广告位id
                .setAdLoadType(TTAdLoadType.LOAD)
                .setOrientation(orientation)
                .setRewardAmount(adInfo.getRewardAmount())//激励奖励数量
                .setRewardName(adInfo.getRewardName()) //激励奖励名称
                .setUserID(adInfo.getUserId())//用户id
                .setMediaExtra(adInfo.toExtraJsonObj(activity).toString());

        // The media extra JSON is built once for the slot and built again below only for logging.
        AdSlot adSlot = builder.build();
        AdLog.debug(PLATFORM_TAG + " extra--> " + adInfo.toExtraJsonObj(activity).toString());
        //广告请求回调
        RewardVideoLoader rewardVideoLoader = new RewardVideoLoader(activity, callback);
        // Without a condition the loader's playAgainCondition stays null, and every play-again
        // query gets an empty Bundle.
        if (playAgainCondition != null) {
            rewardVideoLoader.setPlayAgainCondition(playAgainCondition);
        }
        // Returns before any ad exists. The result arrives later through the loader's callbacks,
        // which show the ad and report through callback.
        adNative.loadRewardVideoAd(adSlot, rewardVideoLoader);

    }

    /**
     * Passes the start result on to adInitListener. A null listener means success or failure is
     * only logged.
     */
    @Override
    public void startAdSDK(PfAdInitListener adInitListener) {
        AdLog.debug(PLATFORM_TAG + " init start!");
        // Both outcomes are logged before being forwarded, so the log shows the result even when
        // no listener was given.
        CSJAdManagerHolder.startInit(new TTAdSdk.Callback() {
            @Override
            public void fail(int code, String msg) {
                AdLog.debug(PLATFORM_TAG + " init start fail-->code:" + code + " |msg:" + msg);
                if (adInitListener != null) {
                    adInitListener.fail(code, msg);
                }
            }

            @Override
            public void success() {
                AdLog.debug(PLATFORM_TAG + " init start success");
                if (adInitListener != null) {
                    adInitListener.success();
                }
            }
        });
    }

    /**
     * Passes appId, context and the debug flag to CSJAdManagerHolder.init. The platform argument
     * is not used here.
     */
    @Override
    public void initAdSDK(Context context, String appId, PfAdPlatform platform, boolean debug) {
        AdLog.debug(PLATFORM_TAG + " doInit--> appId:" + appId);
        CSJAdManagerHolder.init(context, appId, debug);
    }
}
