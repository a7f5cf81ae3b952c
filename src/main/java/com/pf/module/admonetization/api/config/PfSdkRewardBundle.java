/*
 * Copies the reward details out of an Android Bundle under fixed reward_extra_key_ keys when
 * constructed, then exposes them read-only through getters.
 */
package com.pf.module.admonetization.api.config;

import android.os.Bundle;

public class PfSdkRewardBundle {

    private int errorCode;
    private String errorMsg;
    private String rewardName;
    private int rewardAmount;
    private float rewardPropose;

    /**
     * Absent keys yield Bundle defaults: 0 for the ints, null for the strings and 0.0f for the
     * propose value; a null bundle throws NullPointerException.
     */
    public PfSdkRewardBundle(Bundle bundle) {
        this.errorCode = bundle.getInt("reward_extra_key_error_code");
        this.errorMsg = bundle.getString("reward_extra_key_error_msg");
        this.rewardName = bundle.getString("reward_extra_key_reward_name");
        this.rewardAmount = bundle.getInt("reward_extra_key_reward_amount");
        this.rewardPropose = bundle.getFloat("reward_extra_key_reward_propose");
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public float getRewardPropose() {
        return rewardPropose;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
