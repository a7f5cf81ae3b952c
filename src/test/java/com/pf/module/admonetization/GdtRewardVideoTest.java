/*
 * Drives the TXYLH path through PfSdkAdManager against the stub GDT SDK classes. Init sets the
 * static GlobalSetting switches and initializes GDTAdSdk, and start reports through the init
 * listener. Each showRewardVideoAd creates a new RewardVideoAD carrying server-side verification
 * options from the info, and results reach the callback given to that show. Here a load failure is
 * reported under a different code than on the CSJ path.
 */
package com.pf.module.admonetization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.pf.module.admonetization.api.PfSdkAdLifeResult;
import com.pf.module.admonetization.api.PfSdkAdManager;
import com.pf.module.admonetization.api.PfSdkAdResult;
import com.pf.module.admonetization.api.entity.PfVideoRewadAdInfo;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class GdtRewardVideoTest extends AdTestBase {

    private final PfSdkAdManager manager = PfSdkAdManager.getInstance();

    private void init(String appId) {
        manager.initAdSDK(app, appId, PfAdPlatform.TXYLH, true);
    }

    @Test
    public void initSetsGlobalSettingAndInitsWithoutStart() {
        // GlobalSetting is static, so it is first set to the opposite values; init must then set
        // channel 3 and turn both switches on.
        GlobalSetting.setChannel(0);
        GlobalSetting.setEnableMediationTool(false);
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        init("gdt-app");
        assertEquals(3, GlobalSetting.getChannel());
        assertTrue(GlobalSetting.isEnableMediationTool());
        assertTrue(GlobalSetting.isEnableCollectAppInstallStatus());
        assertEquals("gdt-app", GDTAdSdk.getAppId());
        // The SDK must receive the application context, not just any context.
        assertSame(app.getApplicationContext(), GDTAdSdk.getContext());
    }

    @Test
    public void startSucceedsAfterInitAndFailsWhenTheSdkRefuses() {
        init("gdt-app");
        manager.startAdSDK(initListener);
        // A second init with an empty app id needs no reset. The SDK's start failure comes back
        // with code 0 and the exception text after "init start fail-->msg:".
        init("");
        manager.startAdSDK(initListener);
        assertEquals(List.of("success",
                "fail 0 init start fail-->msg:java.lang.IllegalStateException: initWithoutStart has no app id"), starts);
    }

    @Test
    public void permissionAndLoadDoNothing() {
        init("gdt-app");
        manager.requestPermissionIfNecessary(activity);
        manager.loadTXYLHAd(activity);
        // On this platform both calls do nothing: there is no permission request and no ad is
        // created.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(RewardVideoAD.getLastCreated());
    }

    @Test
    public void eachShowBuildsItsOwnAdWithServerSideVerification() {
        init("gdt-app");
        PfVideoRewadAdInfo info = info("code-1");
        manager.showRewardVideoAd(activity, info, callback);

        RewardVideoAD ad = RewardVideoAD.getLastCreated();
        // The verification custom data is exactly the info's JSON payload, and the user id is the
        // info's.
        assertEquals(info.toExtraJsonObj(activity).toString(), ad.getServerSideVerificationOptions().getCustomData());
        assertEquals("user-7", ad.getServerSideVerificationOptions().getUserId());
        assertEquals(List.of(20004, 20006, 20003), codes());
        // The reward result carries a transId on this path.
        assertNotNull(((PfSdkAdLifeResult) results.get(1)).transId);

        // a later show, for another user and with another callback, gets its own ad
        List<PfSdkAdResult> later = new ArrayList<>();
        PfVideoRewadAdInfo other = new PfVideoRewadAdInfo.Builder().setCodeId("code-2").setUserId("user-8").build();
        manager.showRewardVideoAd(activity, other, later::add);
        RewardVideoAD second = RewardVideoAD.getLastCreated();
        assertNotSame(ad, second);
        assertEquals("user-8", second.getServerSideVerificationOptions().getUserId());
        // Each show keeps its own three results; the first callback got nothing from the second
        // show.
        assertEquals(3, results.size());
        assertEquals(3, later.size());

        second.getListener().onADClick();
        // A click on the second ad reaches only the later callback, as its fourth result.
        assertEquals(20002, later.get(3).code);
    }

    @Test
    public void loadErrorGives20005WithTheSdkCodeAndMessage() {
        init("gdt-app");
        // An empty code id gives 20005 here, not CSJ's 20001, with the stub's 4001 and message
        // passed through.
        manager.showRewardVideoAd(activity, info(""), callback);
        assertEquals(List.of(20005), codes());
        assertEquals("code id is empty", results.get(0).msg);
        assertEquals(4001, results.get(0).PlatformCode);
    }
}
