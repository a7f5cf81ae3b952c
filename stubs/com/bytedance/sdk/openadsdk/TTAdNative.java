// Stand-in for the CSJ ad SDK (not served by any registry): loads an ad for any slot with a code id.
// Tests reach the last listener handed in, to fire the SDK's other load events.
package com.bytedance.sdk.openadsdk;

import android.text.TextUtils;

public class TTAdNative {
    public static final int LOAD_ERROR_NO_CODE_ID = 40006;

    private static RewardVideoAdListener lastListener;

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public static RewardVideoAdListener getLastListener() {
        return lastListener;
    }

    /**
     * Calls back at once and never reports caching; the real SDK loads asynchronously.
     */
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        lastListener = listener;
        if (TextUtils.isEmpty(adSlot.getCodeId())) {
            listener.onError(LOAD_ERROR_NO_CODE_ID, "code id is empty");
            return;
        }
        listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
    }
}
