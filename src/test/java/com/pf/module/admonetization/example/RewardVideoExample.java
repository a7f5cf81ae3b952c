/*
 * Runs the library as a host app would: init and start the chosen SDK, request permissions, set a
 * play-again rule and show one rewarded video, printing every result. The platform, app id and
 * code id come from system properties with defaults, so one run can exercise either SDK path
 * without code changes.
 */
package com.pf.module.admonetization.example;

import android.app.Activity;

import com.pf.module.admonetization.PfAdPlatform;
import com.pf.module.admonetization.api.PfSdkAdLifeResult;
import com.pf.module.admonetization.api.PfSdkAdManager;
import com.pf.module.admonetization.api.config.CSJSdkPlayAgainReward;
import com.pf.module.admonetization.api.entity.PfVideoRewadAdInfo;
import com.pf.module.admonetization.listener.PfAdInitListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A host app's use of the library, run by Robolectric against the ad-SDK stand-ins in stubs/:
 * mvn -B -q test -Dtest=RewardVideoExample [-Dplatform=CSJ|TXYLH] [-DappId=...] [-DcodeId=...]
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // valueOf is case-sensitive and throws IllegalArgumentException for any name other than
        // CSJ or TXYLH.
        PfAdPlatform platform = PfAdPlatform.valueOf(System.getProperty("platform", "CSJ"));
        String appId = System.getProperty("appId", "example-app");
        String codeId = System.getProperty("codeId", "example-reward-slot");

        PfSdkAdManager ads = PfSdkAdManager.getInstance();
        // Debug is on, so the library also writes PfAdLog lines.
        ads.initAdSDK(activity, appId, platform, true);
        ads.startAdSDK(new PfAdInitListener() {
            @Override
            public void success() {
                System.out.println("start: success");
            }

            @Override
            public void fail(int code, String msg) {
                System.out.println("start: fail " + code + " " + msg);
            }
        });
        // Only the CSJ path requests a permission; on TXYLH this call does nothing.
        ads.requestPermissionIfNecessary(activity);
        // On CSJ each extra round is worth count * 10 diamonds, e.g. round 2 gives "20".
        ads.setCSJAdPlayAgainConditionI(count -> new CSJSdkPlayAgainReward(count, "diamond", String.valueOf(count * 10)));

        PfVideoRewadAdInfo info = new PfVideoRewadAdInfo.Builder()
                .setCodeId(codeId)
                .setUserId("player-1")
                .setRoleId("role-1")
                .setRoleName("Knight")
                .setServerId(1)
                .setServerName("S1")
                .setAppTransNo("order-1")
                .setRewardName("gold")
                .setRewardAmount(100)
                .build();
        // With the stub SDKs, results arrive synchronously, so they all print before run returns.
        ads.showRewardVideoAd(activity, info, result -> {
            // a life result's toString leaves out the play-again round and the GDT transId
            String more = "";
            if (result instanceof PfSdkAdLifeResult) {
                PfSdkAdLifeResult life = (PfSdkAdLifeResult) result;
                more = " round=" + life.mNowPlayAgainCount + " transId=" + life.transId;
            }
            System.out.println(result.code + " " + result + more);
        });
    }
}
