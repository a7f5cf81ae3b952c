/*
 * Drives the CSJ path through PfSdkAdManager against the stub TTAdSdk classes. Init must hand the
 * SDK a config, start reports through the init listener, and showRewardVideoAd loads an ad from a
 * slot built from the info and plays it at once. Each result reaches callback in order and is
 * checked by its code. The shown ad, fetched with TTRewardVideoAd.getLastShown, has its stored
 * listeners and play-again controller fired directly to simulate later SDK events. Extra rounds
 * are played only when a condition has been set with setCSJAdPlayAgainConditionI before the show.
 */
package com.pf.module.admonetization;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.pf.module.admonetization.api.PfSdkAdLifeResult;
import com.pf.module.admonetization.api.PfSdkAdManager;
import com.pf.module.admonetization.api.PfSdkAdResult;
import com.pf.module.admonetization.api.config.CSJAdManagerHolder;
import com.pf.module.admonetization.api.config.CSJSdkPlayAgainReward;
import com.pf.module.admonetization.api.entity.PfVideoRewadAdInfo;
import com.pf.module.admonetization.bulder.CsjAdProvider;
import com.pf.module.admonetization.utils.AppInfoHelper;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

public class CsjRewardVideoTest extends AdTestBase {

    private final PfSdkAdManager manager = PfSdkAdManager.getInstance();

    private void init() {
        // Debug is on, which the log assertions below rely on.
        manager.initAdSDK(app, "csj-app", PfAdPlatform.CSJ, true);
    }

    /**
     * Returns null if the load fails, since the base class clears the last shown ad before each
     * test.
     */
    private TTRewardVideoAd show() {
        init();
        manager.showRewardVideoAd(activity, info("code-1"), callback);
        return TTRewardVideoAd.getLastShown();
    }

    /**
     * The bundle onRewardArrived receives; the library reads the reward name and amount from these
     * two keys.
     */
    private static Bundle reward(String name, int amount) {
        Bundle bundle = new Bundle();
        bundle.putString("reward_extra_key_reward_name", name);
        bundle.putInt("reward_extra_key_reward_amount", amount);
        return bundle;
    }

    @Test
    public void initHandsTheSdkTheAppAndTheCustomController() {
        init();
        TTAdConfig config = TTAdSdk.getConfig();
        assertEquals("csj-app", config.getAppId());
        assertNotNull(config.getAppName());
        // The app name must be exactly what AppInfoHelper derives from the app, not merely
        // present.
        assertEquals(AppInfoHelper.getAppName(app), config.getAppName());
        assertTrue(config.isDebug());
        // The stub controller's default answers null here, so a non-null privacy config proves the
        // library passes its own override.
        assertNotNull(config.getCustomController().getMediationPrivacyConfig());
        assertFalse(ShadowLog.getLogsForTag("PfAdLog").isEmpty());
    }

    @Test
    public void initWithoutDebugLogsNothing() {
        manager.initAdSDK(app, "csj-app", PfAdPlatform.CSJ, false);
        assertFalse(TTAdSdk.getConfig().isDebug());
        assertTrue(ShadowLog.getLogsForTag("PfAdLog").isEmpty());
    }

    @Test
    public void startSucceedsAfterInitAndFailsWhenTheSdkRefuses() throws Exception {
        init();
        manager.startAdSDK(initListener);
        assertEquals(List.of("success"), starts);

        // Clearing the holder's flag lets this second init hand the SDK a config with an empty app
        // id; the stub's start then fails with 4000, and the listener receives that code and
        // message unchanged.
        setStatic(CSJAdManagerHolder.class, "initialized", false);
        manager.initAdSDK(app, "", PfAdPlatform.CSJ, false);
        manager.startAdSDK(initListener);
        assertEquals(List.of("success", "fail 4000 init has no app id"), starts);
    }

    @Test
    public void startBeforeInitRunsOneSecondLaterOnTheMainLooper() {
        // The call goes straight to the provider, ahead of any init.
        CsjAdProvider.getInstance().startAdSDK(initListener);
        init();
        // Starting before init is not an error: success arrives on the main looper 1000 ms later.
        // At 999 ms nothing has run, and the next millisecond delivers it, by which time init has
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertTrue(starts.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("success"), starts);
    }

    @Test
    public void requestPermissionHandsTheActivityToTheSdk() {
        init();
        // The stub requests READ_PHONE_STATE only from an Activity that lacks it, so this shows
        // the manager forwards the very Activity it was given.
        manager.requestPermissionIfNecessary(activity);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void loadOnlyLogs() {
        init();
        // No ad is fetched or shown, and the last PfAdLog line is this call's own trace.
        manager.loadCSJAd(activity);
        assertNull(TTRewardVideoAd.getLastShown());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PfAdLog");
        assertEquals("CSJ loadCSJAd", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void showPlaysOneViewOfASlotBuiltFromTheInfo() {
        init();
        PfVideoRewadAdInfo info = info("code-1");
        manager.showRewardVideoAd(activity, info, callback);

        TTRewardVideoAd ad = TTRewardVideoAd.getLastShown();
        AdSlot slot = ad.getAdSlot();
        assertEquals("code-1", slot.getCodeId());
        // 1 is the orientation for the default portrait configuration; the landscape test expects
        // 2.
        assertEquals(1, slot.getOrientation());
        assertEquals(50, slot.getRewardAmount());
        assertEquals("gold", slot.getRewardName());
        assertEquals("user-7", slot.getUserID());
        // The media extra is exactly the info's JSON payload for this activity, serialized with
        // toString.
        assertEquals(info.toExtraJsonObj(activity).toString(), slot.getMediaExtra());

        // A plain show reports three results in this order, and results.get(1) is the reward.
        assertEquals(List.of(20004, 20006, 20003), codes());
        PfSdkAdLifeResult reward = (PfSdkAdLifeResult) results.get(1);
        assertEquals(0, reward.rewardType);
        assertEquals("gold", reward.rewardName);
        assertEquals(50, reward.rewardAmount);
        // The main reward has type 0, the info's name and amount, and a propose of exactly 1.0.
        assertEquals(1f, reward.rewardPropose, 0f);

        // the SDK then reports the same ad cached: it is not shown again
        TTAdNative.getLastListener().onRewardVideoCached(ad);
        assertEquals(List.of(20004, 20006, 20003), codes());

        // with no condition the controller answers an empty bundle, so no round played
        Bundle[] answer = new Bundle[1];
        ad.getRewardPlayAgainController().getPlayAgainCondition(1, bundle -> answer[0] = bundle);
        assertTrue(answer[0].isEmpty());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeAsksForOrientationTwo() {
        // The land qualifier puts the activity in landscape, which flips the slot's orientation
        // from 1 to 2.
        assertEquals(2, show().getAdSlot().getOrientation());
    }

    @Test
    public void loadErrorGives20001WithTheSdkMessageAndCode() {
        init();
        // An empty code id makes the stub loader fail with 40006; the library passes the message
        // and code through in a single 20001 result and shows nothing.
        manager.showRewardVideoAd(activity, info(""), callback);
        assertEquals(List.of(20001), codes());
        assertEquals("code id is empty", results.get(0).msg);
        assertEquals(40006, results.get(0).PlatformCode);
    }

    @Test
    public void mainAdEventsMapToTheirCodes() {
        TTRewardVideoAd.RewardAdInteractionListener listener = show().getRewardAdInteractionListener();
        // The show's own three results are dropped, so codes() holds only the events fired below.
        results.clear();
        Bundle invalid = new Bundle();
        invalid.putInt("reward_extra_key_error_code", 7);
        invalid.putString("reward_extra_key_error_msg", "too fast");

        listener.onAdVideoBarClick();
        listener.onVideoError();
        listener.onSkippedVideo();
        // Type 2 gives 20007 with the bundle's name and amount. Type -1 gives no result at all,
        // and an unverified reward gives 20009 with the bundle's error code and message.
        listener.onRewardArrived(true, 2, reward("gem", 3));
        listener.onRewardArrived(true, -1, reward("gem", 3));
        listener.onRewardArrived(false, 0, invalid);

        assertEquals(List.of(20002, 20005, 20008, 20007, 20009), codes());
        PfSdkAdLifeResult advanced = (PfSdkAdLifeResult) results.get(3);
        assertEquals(2, advanced.rewardType);
        assertEquals("gem", advanced.rewardName);
        assertEquals(3, advanced.rewardAmount);
        assertEquals("too fast", results.get(4).msg);
        assertEquals(7, results.get(4).PlatformCode);
    }

    @Test
    public void playAgainRoundGetsTheConditionsReward() {
        init();
        // Each round's reward comes from its count, e.g. count 2 gives gem2 and the string "10" (2
        // * 5).
        manager.setCSJAdPlayAgainConditionI(count -> new CSJSdkPlayAgainReward(count, "gem" + count, String.valueOf(count * 5)));
        manager.showRewardVideoAd(activity, info("code-1"), callback);

        // With a condition set, one extra round is reported before 20003: 30005 and 30007 both
        // carry round 1, and 30007 has gem1 with amount 5 parsed from "5".
        assertEquals(List.of(20004, 20006, 30005, 30007, 20003), codes());
        assertEquals(1, ((PfSdkAdLifeResult) results.get(2)).mNowPlayAgainCount);
        PfSdkAdLifeResult again = (PfSdkAdLifeResult) results.get(3);
        assertEquals(1, again.mNowPlayAgainCount);
        assertEquals("gem1", again.rewardName);
        assertEquals(5, again.rewardAmount);

        Bundle[] answer = new Bundle[1];
        // Asked about round 2, the controller answers allow = true with the condition's name and
        // amount as strings.
        TTRewardVideoAd.getLastShown().getRewardPlayAgainController().getPlayAgainCondition(2, bundle -> answer[0] = bundle);
        assertTrue(answer[0].getBoolean("play_again_allow"));
        assertEquals("gem2", answer[0].getString("play_again_reward_name"));
        assertEquals("10", answer[0].getString("play_again_reward_amount"));
    }

    @Test
    public void playAgainEventsCarryTheRoundThatShows() {
        init();
        manager.setCSJAdPlayAgainConditionI(count -> new CSJSdkPlayAgainReward(count, "gem", "5"));
        manager.showRewardVideoAd(activity, info("code-1"), callback);
        TTRewardVideoAd ad = TTRewardVideoAd.getLastShown();
        TTRewardVideoAd.RewardAdInteractionListener listener = ad.getRewardPlayAgainInteractionListener();
        results.clear();

        // the SDK asks for round 2 while round 1 still plays
        ad.getRewardPlayAgainController().getPlayAgainCondition(2, bundle -> { });
        // Round events map to click 30003, video error 30006, skip 30008, reward 30010 and
        // unverified reward 30009; type -1 and onAdClose add nothing.
        listener.onAdVideoBarClick();
        listener.onVideoError();
        listener.onSkippedVideo();
        listener.onRewardArrived(true, 3, reward("gem", 5));
        listener.onRewardArrived(true, -1, reward("gem", 5));
        listener.onRewardArrived(false, 0, new Bundle());
        listener.onAdClose();

        assertEquals(List.of(30003, 30006, 30008, 30010, 30009), codes());
        for (PfSdkAdResult result : results) {
            // Every event reports round 1, the round playing, even though the controller was
            // already asked about round 2; toString serves as the failure message.
            assertEquals(result.toString(), 1, ((PfSdkAdLifeResult) result).mNowPlayAgainCount);
        }
        assertEquals(3, ((PfSdkAdLifeResult) results.get(3)).rewardType);
    }
}
