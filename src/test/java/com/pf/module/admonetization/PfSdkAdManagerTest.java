/*
 * Checks platform-independent manager behaviour through the CSJ path. With no platform every call
 * is a no-op. The JSON payload sent with an ad carries the order, role, app fields and the session
 * id stored by init. Whether the host ships sjoys_app.ini decides the xh_sdk value and whether
 * init starts a fresh session. Null arguments to showRewardVideoAd are logged as errors, with no
 * callback and no exception.
 */
package com.pf.module.admonetization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.pf.module.admonetization.api.PfSdkAdManager;
import com.pf.module.admonetization.api.config.CSJSdkPlayAgainReward;
import com.pf.module.admonetization.api.entity.PfVideoRewadAdInfo;
import com.pf.module.admonetization.utils.SessionPrefs;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class PfSdkAdManagerTest extends AdTestBase {

    private final PfSdkAdManager manager = PfSdkAdManager.getInstance();

    /** The host app without sjoys_app.ini. */
    private Context hostWithoutIni() {
        // Asset lookups go to the system's assets, where sjoys_app.ini does not exist, while every
        // other call, shared preferences included, reaches the real app.
        return new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        };
    }

    @Test
    public void anyOtherPlatformDoesNothing() {
        // With a null platform, every call below must leave no trace: no listener call, no result,
        // no permission request, no ad.
        manager.initAdSDK(app, "app", null, true);
        manager.startAdSDK(initListener);
        manager.requestPermissionIfNecessary(activity);
        manager.loadCSJAd(activity);
        manager.loadTXYLHAd(activity);
        manager.setCSJAdPlayAgainConditionI(count -> new CSJSdkPlayAgainReward(count, "gem", "1"));
        manager.showRewardVideoAd(activity, info("code-1"), callback);
        assertTrue(starts.isEmpty());
        assertTrue(results.isEmpty());
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(TTRewardVideoAd.getLastShown());
        assertNull(RewardVideoAD.getLastCreated());
    }

    @Test
    public void payloadCarriesTheOrderTheRoleAndTheStoredSession() throws Exception {
        manager.initAdSDK(app, "csj-app", PfAdPlatform.CSJ, false);
        PfVideoRewadAdInfo info = info("code-1");
        info.setXHSDK("2");
        manager.showRewardVideoAd(activity, info, callback);

        JSONObject extra = new JSONObject(TTRewardVideoAd.getLastShown().getAdSlot().getMediaExtra());
        // The info asked for "2", yet the payload carries "1" because this host ships the ini; the
        // next test gets "2" without it.
        assertEquals("1", extra.getString("xh_sdk"));
        assertEquals("order-9", extra.getString("app_trans_no"));
        assertEquals(4, extra.getInt("server_id"));
        assertEquals("north", extra.getString("server_name"));
        assertEquals("role-5", extra.getString("role_id"));
        assertEquals("knight", extra.getString("role_name"));
        assertEquals("app-1", extra.getString("app_id"));
        assertEquals("cch-2", extra.getString("cch_id"));
        assertEquals("device-3", extra.getString("device_id"));
        assertEquals("sig", extra.getString("sign"));
        assertFalse(SessionPrefs.getSessionId(app).isEmpty());
        // Init stores a non-empty session id in SessionPrefs, and the payload sends it as run_id.
        assertEquals(SessionPrefs.getSessionId(app), extra.getString("run_id"));
    }

    @Test
    public void hostWithoutIniSendsXhSdkTwoAndAFreshSession() throws Exception {
        SessionPrefs.setSessionId(app, "old-session");
        manager.initAdSDK(hostWithoutIni(), "csj-app", PfAdPlatform.CSJ, false);
        // Read back through app, since the wrapper shares its preferences; init without the ini
        // replaced the stored session with a new, non-empty one.
        String session = SessionPrefs.getSessionId(app);
        assertNotEquals("old-session", session);
        assertFalse(session.isEmpty());

        manager.showRewardVideoAd(activity, info("code-1"), callback);
        JSONObject extra = new JSONObject(TTRewardVideoAd.getLastShown().getAdSlot().getMediaExtra());
        assertEquals("2", extra.getString("xh_sdk"));
        assertEquals(session, extra.getString("run_id"));
    }

    @Test
    public void nullArgumentsAreLoggedWithoutCallbackOrThrow() {
        manager.initAdSDK(app, "csj-app", PfAdPlatform.CSJ, true);
        // Each null argument produces exactly one PfAdLog error (three in all) and must neither
        // call back nor throw; debug is on here.
        manager.showRewardVideoAd(null, info("code-1"), callback);
        manager.showRewardVideoAd(activity, null, callback);
        manager.showRewardVideoAd(activity, info("code-1"), null);
        assertTrue(results.isEmpty());
        assertNull(TTRewardVideoAd.getLastShown());
        long errors = ShadowLog.getLogsForTag("PfAdLog").stream().filter(log -> log.type == android.util.Log.ERROR).count();
        assertEquals(3, errors);
    }
}
