/*
 * Implements IPfSdkAd with empty bodies, so calls return without effect and the listeners and
 * callbacks passed in are not invoked. The play-again condition is the one value it keeps.
 */
package com.pf.module.admonetization.bulder;

import android.app.Activity;
import android.content.Context;

import com.pf.module.admonetization.PfAdPlatform;
import com.pf.module.admonetization.api.entity.PfVideoRewadAdInfo;
import com.pf.module.admonetization.listener.CSJSdkPlayAgainConditionI;
import com.pf.module.admonetization.listener.PfAdInitListener;
import com.pf.module.admonetization.listener.PfSdkAdResultCallback;

public class NoOpPfSdkAd implements IPfSdkAd {

    /**
     * Protected, so subclasses can read what setCSJAdPlayAgainConditionI stored. Nothing in this
     * class reads it, and it stays null until that setter runs.
     */
    protected CSJSdkPlayAgainConditionI playAgainCondition;

    @Override
    public void initAdSDK(Context context, String appId, PfAdPlatform adPlatform, boolean debug) {

    }

    @Override
    public void requestPermissionIfNecessary(Context context) {

    }

    @Override
    public void startAdSDK(PfAdInitListener adInitListener) {

    }

    @Override
    public void loadCSJAd(Activity activity) {

    }

    @Override
    public void showRewardVideoAd(Activity activity, PfVideoRewadAdInfo pfVideoRewadAdInfo, PfSdkAdResultCallback pfSdkAdResultCallback) {

    }


    @Override
    public void loadTXYLHAd(Activity activity) {

    }

    @Override
    public void setCSJAdPlayAgainConditionI(CSJSdkPlayAgainConditionI playAgainCondition) {
        this.playAgainCondition = playAgainCondition;
    }
}
