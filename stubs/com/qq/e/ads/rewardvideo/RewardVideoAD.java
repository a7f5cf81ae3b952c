// Stand-in for the GDT ad SDK (not served by any registry): a loaded ad plays one whole view
// through its listener. Tests reach the last ad made, and its listener, to fire the SDK's other
// events.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RewardVideoAD {
    public static final int LOAD_ERROR_NO_CODE_ID = 4001;

    private static RewardVideoAD lastCreated;

    private final String codeId;
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions serverSideVerificationOptions;
    private final Map<String, Object> extraInfo = new HashMap<>();
    private boolean valid;

    public RewardVideoAD(Context context, String codeId, RewardVideoADListener listener, boolean volumeOn) {
        this.codeId = codeId;
        this.listener = listener;
        lastCreated = this;
    }

    public static RewardVideoAD getLastCreated() {
        return lastCreated;
    }

    public RewardVideoADListener getListener() {
        return listener;
    }

    public ServerSideVerificationOptions getServerSideVerificationOptions() {
        return serverSideVerificationOptions;
    }

    public void setNegativeFeedbackListener(NegativeFeedbackListener negativeFeedbackListener) {
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.serverSideVerificationOptions = options;
    }

    /**
     * Unlike the SDK, which fetches the ad over the network, this stub answers at once: an empty
     * code id gives onError, any other gives onADLoad, and onVideoCached never fires.
     */
    public void loadAD() {
        if (TextUtils.isEmpty(codeId)) {
            listener.onError(new AdError(LOAD_ERROR_NO_CODE_ID, "code id is empty"));
            return;
        }
        valid = true;
        extraInfo.put("request_id", UUID.randomUUID().toString());
        listener.onADLoad();
    }

    /**
     * Plays a whole view at once, with no screen shown and no click.
     */
    public void showAD() {
        listener.onADShow();
        listener.onADExpose();
        listener.onVideoComplete();
        Map<String, Object> reward = new HashMap<>();
        reward.put("transId", UUID.randomUUID().toString());
        listener.onReward(reward);
        listener.onADClose();
        valid = false;
    }

    public boolean isValid() {
        return valid;
    }

    public int getRewardAdType() {
        return 0;
    }

    public String getECPMLevel() {
        return null;
    }

    public int getECPM() {
        return -1;
    }

    public int getVideoDuration() {
        return 0;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}
