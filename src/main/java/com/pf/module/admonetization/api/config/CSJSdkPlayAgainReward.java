/*
 * Holds one play-again reward: the play count after which it applies, its name and its amount,
 * with plain getters and setters.
 */
package com.pf.module.admonetization.api.config;

/**
 * 再看一次广告奖励
 */
public class CSJSdkPlayAgainReward {
    /**
     * 第几次后可以获取的再看一次广告
     */
    private int nextPlayAgainCount;
    /**
     * 奖励名称
     */
    private String rewardName;
    /**
     * 奖励数量
     */
    private String rewardAmount;

    /**
     * Leaves the count at 0 and both strings null until the setters run.
     */
    public CSJSdkPlayAgainReward() {
    }

    /**
     * The amount is kept as a String here, unlike the int rewardAmount in PfSdkAdLifeResult, so
     * callers needing a number must parse it.
     */
    public CSJSdkPlayAgainReward(int nextPlayAgainCount, String rewardName, String rewardAmount) {
        this.nextPlayAgainCount = nextPlayAgainCount;
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }

    public int getNextPlayAgainCount() {
        return nextPlayAgainCount;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setNextPlayAgainCount(int nextPlayAgainCount) {
        this.nextPlayAgainCount = nextPlayAgainCount;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }
}
