// Stand-in for the CSJ ad SDK (not served by any registry): one ad request.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private String codeId;
    private int orientation;
    private int rewardAmount;
    private String rewardName;
    private String userID;
    private String mediaExtra;

    public String getCodeId() {
        return codeId;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getUserID() {
        return userID;
    }

    public String getMediaExtra() {
        return mediaExtra;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        /**
         * The load type is ignored here, while the real builder stores it on the slot.
         */
        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setUserID(String userID) {
            slot.userID = userID;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            slot.mediaExtra = mediaExtra;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
