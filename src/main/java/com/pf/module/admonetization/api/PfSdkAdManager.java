/*
 * Acts as the single entry point for reward-video ads by picking a platform provider once and
 * forwarding every call to it. initAdSDK must run first, because it sets adBuilder and every other
 * method dereferences that field; an earlier call throws NullPointerException. initAdSDK also
 * decides xhSdkFlag, which showRewardVideoAd later writes into each ad request as "1" or "2".
 */
package com.pf.module.admonetization.api;

import android.app.Activity;
import android.content.Context;

import com.pf.module.admonetization.PfAdPlatform;
import com.pf.module.admonetization.api.entity.PfVideoRewadAdInfo;
import com.pf.module.admonetization.bulder.CsjAdProvider;
import com.pf.module.admonetization.bulder.GdtRewardVideoSdk;
import com.pf.module.admonetization.bulder.IPfSdkAd;
import com.pf.module.admonetization.bulder.NoOpPfSdkAd;
import com.pf.module.admonetization.listener.CSJSdkPlayAgainConditionI;
import com.pf.module.admonetization.listener.PfAdInitListener;
import com.pf.module.admonetization.listener.PfSdkAdResultCallback;
import com.pf.module.admonetization.utils.AdLog;
import com.pf.module.admonetization.utils.AppInfoHelper;
import com.pf.module.admonetization.utils.SessionPrefs;

import java.util.UUID;

public class PfSdkAdManager implements IPfSdkAd
{
	private static PfSdkAdManager instance;
	private boolean xhSdkFlag = true;
	private NoOpPfSdkAd adBuilder;
	
	private PfSdkAdManager()
	{
	}

	/**
	 * Lazily creates the one shared manager; the second null check inside the lock stops two
	 * threads that both passed the first check from each creating an instance.
	 */
	public static PfSdkAdManager getInstance()
	{
		if (PfSdkAdManager.instance == null)
		{
			synchronized (PfSdkAdManager.class)
			{
				if (PfSdkAdManager.instance == null)
				{
					PfSdkAdManager.instance = new PfSdkAdManager();
				}
			}
		}
		return PfSdkAdManager.instance;
	}

	/**
	 * CSJ and TXYLH return their providers' shared instances, and any other value, including null,
	 * gets a fresh NoOpPfSdkAd.
	 */
	public NoOpPfSdkAd createAdBuilder(PfAdPlatform platform)
	{
		if (platform == PfAdPlatform.CSJ)
		{
			return CsjAdProvider.getInstance();
		}
		else if (platform == PfAdPlatform.TXYLH)
		{
			return GdtRewardVideoSdk.getInstance();
		}
		else
		{
			return new NoOpPfSdkAd();
		}
	}



	@Override
	public void initAdSDK(Context context, String appId, PfAdPlatform platform,boolean debug)
	{
		// 设定 日志是否为出信息模式
		new AdLog.Builder().setEnabled(debug).build();
		// Calling initAdSDK again replaces the provider, so the latest platform choice receives
		// all forwarded calls.
		adBuilder = createAdBuilder(platform);

		// no stored run id: mark the flag off and save a fresh session id
		if (AppInfoHelper.hasIniFile(context) == false)
		{
			this.xhSdkFlag = false;
			SessionPrefs.setSessionId(context, UUID.randomUUID().toString().toLowerCase());
		}

		// This passes debug, not the xhSdkFlag field set above.
		adBuilder.initAdSDK(context,appId,platform,debug);
	}
	
	@Override
	public void loadCSJAd(Activity activity)
	{
		adBuilder.loadCSJAd(activity);
	}
	
	@Override
	public void loadTXYLHAd(Activity activity)
	{
		adBuilder.loadTXYLHAd(activity);
	}

	@Override
	public void requestPermissionIfNecessary(Context context)
	{
		adBuilder.requestPermissionIfNecessary(context);
	}
	
	@Override
	public void setCSJAdPlayAgainConditionI(CSJSdkPlayAgainConditionI playAgainConditionI)
	{
		adBuilder.setCSJAdPlayAgainConditionI(playAgainConditionI);
	}


	/**
	 * A missing argument only logs an error and returns, so the callback is never told that the ad
	 * did not show.
	 */
	@Override
	public void showRewardVideoAd(Activity activity, PfVideoRewadAdInfo info,
								  final PfSdkAdResultCallback resultCallback) {
		if (activity == null) {
			AdLog.error("activity is null!");
			return;
		}
		if (null == info) {
			AdLog.error("videoRewadAdInfo is null!");
			return;
		}
		if (null == resultCallback) {
			AdLog.error("resultCallback is null!");
			return;
		}

		// The flag starts true and gives "1"; once initAdSDK has found no stored file it is false
		// and gives "2", and nothing here sets it back.
		info.setXHSDK(xhSdkFlag ? "1":"2");
		this.adBuilder.showRewardVideoAd(activity, info, resultCallback);
	}

	@Override
	public void startAdSDK(PfAdInitListener adInitListener)
	{
		adBuilder.startAdSDK(adInitListener);
	}
}
