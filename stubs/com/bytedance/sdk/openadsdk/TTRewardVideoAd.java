// Stand-in for the CSJ ad SDK (not served by any registry): a shown ad plays one whole view
// through the listeners it was handed. Tests reach those listeners to fire the SDK's other events.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public class TTRewardVideoAd {
    private static TTRewardVideoAd lastShown;

    private final AdSlot adSlot;
    private RewardAdInteractionListener rewardAdInteractionListener;
    private RewardAdInteractionListener rewardPlayAgainInteractionListener;
    private RewardAdPlayAgainController rewardPlayAgainController;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }

    public interface RewardAdPlayAgainController {
        void getPlayAgainCondition(int nextPlayAgainCount, Callback callback);

        interface Callback {
            void onConditionReturn(Bundle bundle);
        }
    }

    TTRewardVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public static TTRewardVideoAd getLastShown() {
        return lastShown;
    }

    public AdSlot getAdSlot() {
        return adSlot;
    }

    public RewardAdInteractionListener getRewardAdInteractionListener() {
        return rewardAdInteractionListener;
    }

    public RewardAdInteractionListener getRewardPlayAgainInteractionListener() {
        return rewardPlayAgainInteractionListener;
    }

    public RewardAdPlayAgainController getRewardPlayAgainController() {
        return rewardPlayAgainController;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.rewardAdInteractionListener = listener;
    }

    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        this.rewardPlayAgainInteractionListener = listener;
    }

    public void setRewardPlayAgainController(RewardAdPlayAgainController controller) {
        this.rewardPlayAgainController = controller;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setAdInteractionListener(TTAdInteractionListener listener) {
    }

    /**
     * Unlike the SDK, which opens its own ad screen and reports events as the user watches, this
     * stub ignores the activity and fires every callback before it returns. A play-again round, if
     * the controller allows one, plays and closes before the first listener's onAdClose.
     */
    public void showRewardVideoAd(Activity activity) {
        lastShown = this;
        play(rewardAdInteractionListener, adSlot.getRewardName(), adSlot.getRewardAmount());
        if (rewardPlayAgainController != null) {
            rewardPlayAgainController.getPlayAgainCondition(1, bundle -> {
                if (bundle.getBoolean("play_again_allow")) {
                    play(rewardPlayAgainInteractionListener, bundle.getString("play_again_reward_name"),
                            Integer.parseInt(bundle.getString("play_again_reward_amount")));
                    rewardPlayAgainInteractionListener.onAdClose();
                }
            });
        }
        rewardAdInteractionListener.onAdClose();
    }

    private static void play(RewardAdInteractionListener listener, String rewardName, int rewardAmount) {
        Bundle reward = new Bundle();
        reward.putString("reward_extra_key_reward_name", rewardName);
        reward.putInt("reward_extra_key_reward_amount", rewardAmount);
        reward.putFloat("reward_extra_key_reward_propose", 1f);
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardArrived(true, 0, reward);
    }
}
