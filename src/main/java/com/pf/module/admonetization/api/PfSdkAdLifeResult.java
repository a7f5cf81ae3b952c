/*
 * Carries one reward-video lifecycle event by adding reward details, a play-again count and a
 * transaction id to the base code, data and message result. Each constructor fills one subset of
 * these fields, and the fields it skips keep Java defaults (0, 0f or null). The extra argument is
 * stored as the base data field, with null turned into the text "null".
 */
package com.pf.module.admonetization.api;

public class PfSdkAdLifeResult extends PfSdkAdResult
{
	public PfSdkAdLifeResult(int code, String extra, String msg)
	{
		super(code, extra, msg);
	}
	public PfSdkAdLifeResult(int code, String extra, String msg,String transId)
	{
		super(code, extra, msg);
		this.transId=transId;
	}
	public PfSdkAdLifeResult(int code, String extra, String msg, int rewardType, String rewardName, int rewardAmount, float rewardPropose)
	{
		super(code, extra, msg);
		this.rewardType = rewardType;
		this.rewardName = rewardName;
		this.rewardAmount = rewardAmount;
		this.rewardPropose = rewardPropose;
	}
	
	public PfSdkAdLifeResult(int code, String extra, String msg,int nowPlayAgainCount)
	{
		super(code, extra, msg);
		mNowPlayAgainCount=nowPlayAgainCount;
	}
	
	public PfSdkAdLifeResult(int code, String extra, String msg,int nowPlayAgainCount, int rewardType, String rewardName, int rewardAmount, float rewardPropose)
	{
		super(code, extra, msg);
		this.mNowPlayAgainCount= nowPlayAgainCount;
		this.rewardType = rewardType;
		this.rewardName = rewardName;
		this.rewardAmount = rewardAmount;
		this.rewardPropose = rewardPropose;
	}


	public int rewardType;
	public String rewardName;
	public int rewardAmount;
	public float rewardPropose;

	public int mNowPlayAgainCount;

	public String transId;

	
	/**
	 * Prints only the four reward fields; the code, data, message, play-again count and transId
	 * are left out.
	 */
	@Override
	public String toString()
	{
		return "PfSdkAdLifeResult{" +
				"rewardType=" + rewardType +
				", rewardName='" + rewardName + '\'' +
				", rewardAmount=" + rewardAmount +
				", rewardPropose=" + rewardPropose +
				'}';
	}
}
