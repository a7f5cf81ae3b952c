/*
 * Shared base for the Robolectric tests. Each test gets the Application, a fully set-up Activity,
 * a callback that appends every PfSdkAdResult to results, and an init listener that records each
 * start outcome as a string in starts. Before each test, resetStaticState uses reflection to clear
 * the singletons, the CSJ holder's flag and the stub SDKs' recorded objects, so no ad, listener or
 * config from an earlier test leaks in. Tests then assert on codes(), the result codes in the
 * order the callback received them, and on values that info() fills in.
 */
package com.pf.module.admonetization;

import android.app.Activity;
import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.pf.module.admonetization.api.PfSdkAdManager;
import com.pf.module.admonetization.api.PfSdkAdResult;
import com.pf.module.admonetization.api.config.CSJAdManagerHolder;
import com.pf.module.admonetization.api.entity.PfVideoRewadAdInfo;
import com.pf.module.admonetization.bulder.CsjAdProvider;
import com.pf.module.admonetization.bulder.GdtRewardVideoSdk;
import com.pf.module.admonetization.listener.PfAdInitListener;
import com.pf.module.admonetization.listener.PfSdkAdResultCallback;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A host app under Robolectric: it ships the asset sjoys_app.ini (src/test/assets). The manager,
 * both providers, CSJAdManagerHolder and the SDK stand-ins keep static state, reset before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdTestBase {

    protected Application app;
    protected Activity activity;
    /**
     * Every result the library reports through callback, in arrival order; JUnit builds one
     * instance per test, so each test starts with an empty list.
     */
    protected final List<PfSdkAdResult> results = new ArrayList<>();
    protected final PfSdkAdResultCallback callback = results::add;
    protected final List<String> starts = new ArrayList<>();
    /**
     * Records success as "success" and a failure as "fail <code> <msg>", so a test can compare the
     * whole start history with one list, e.g. [success, fail 4000 init has no app id].
     */
    protected final PfAdInitListener initListener = new PfAdInitListener() {
        @Override
        public void success() {
            starts.add("success");
        }

        @Override
        public void fail(int code, String msg) {
            starts.add("fail " + code + " " + msg);
        }
    };

    @Before
    public void resetStaticState() throws Exception {
        // Static fields outlive a single test in one JVM, so each one the library or the stubs
        // keep is put back to its initial value; a renamed field makes getDeclaredField throw and
        // fails every test at setup.
        setStatic(PfSdkAdManager.class, "instance", null);
        setStatic(CsjAdProvider.class, "instance", null);
        setStatic(GdtRewardVideoSdk.class, "instance", null);
        setStatic(CSJAdManagerHolder.class, "initialized", false);
        setStatic(TTAdSdk.class, "config", null);
        setStatic(TTAdNative.class, "lastListener", null);
        setStatic(TTRewardVideoAd.class, "lastShown", null);
        setStatic(RewardVideoAD.class, "lastCreated", null);
        app = RuntimeEnvironment.getApplication();
        // setup() drives the Activity through create, start and resume, so the SDKs receive a live
        // screen.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * getDeclaredField only finds fields declared on type itself, not inherited ones;
     * setAccessible opens private fields, and the null target works only because the field is
     * static.
     */
    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Every field gets a distinct value so tests can tell them apart in the ad slot and the JSON
     * payload, e.g. reward gold x 50 for user-7; only codeId varies, and an empty one makes the
     * stub loaders report their error.
     */
    protected static PfVideoRewadAdInfo info(String codeId) {
        return new PfVideoRewadAdInfo.Builder()
                .setCodeId(codeId)
                .setUserId("user-7")
                .setAppId("app-1")
                .setCchId("cch-2")
                .setDeviceId("device-3")
                .setRewardName("gold")
                .setRewardAmount(50)
                .setAppTransNo("order-9")
                .setServerId(4)
                .setServerName("north")
                .setRoleId("role-5")
                .setRoleName("knight")
                .setSign("sig")
                .build();
    }

    /**
     * Only the codes, in callback order, e.g. [20004, 20006, 20003] for a plain show, ready to
     * compare with a List.of literal.
     */
    protected List<Integer> codes() {
        List<Integer> codes = new ArrayList<>();
        for (PfSdkAdResult result : results) {
            codes.add(result.code);
        }
        return codes;
    }
}
