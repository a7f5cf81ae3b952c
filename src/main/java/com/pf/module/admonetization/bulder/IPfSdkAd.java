/*
 * Declares the operations callers drive: SDK setup with an app id, platform and debug flag;
 * permission requests; start with an init listener; loading ads per network; and showing a
 * rewarded video with its info object and result callback.
 */
package com.pf.module.admonetization.bulder;

import android.app.Activity;
import android.content.Context;

import com.pf.module.admonetization.PfAdPlatform;
import com.pf.module.admonetization.api.entity.PfVideoRewadAdInfo;
import com.pf.module.admonetization.listener.CSJSdkPlayAgainConditionI;
import com.pf.module.admonetization.listener.PfAdInitListener;
import com.pf.module.admonetization.listener.PfSdkAdResultCallback;

public interface IPfSdkAd {

    void initAdSDK(Context context, String appId, PfAdPlatform adPlatform, boolean debug);

    void requestPermissionIfNecessary(Context context);

    void startAdSDK(PfAdInitListener adInitListener);

    void loadCSJAd(Activity activity);

    void showRewardVideoAd(Activity activity, PfVideoRewadAdInfo pfVideoRewadAdInfo, PfSdkAdResultCallback pfSdkAdResultCallback);

    /**
     * Implementations decide how the condition is used; NoOpPfSdkAd only stores it.
     */
    void setCSJAdPlayAgainConditionI(CSJSdkPlayAgainConditionI playAgainCondition);

    void loadTXYLHAd(Activity activity);
}
