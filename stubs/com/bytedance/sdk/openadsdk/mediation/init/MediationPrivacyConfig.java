// Stand-in for the CSJ ad SDK (not served by any registry): plain defaults for the host to override.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationPrivacyConfig implements IMediationPrivacyConfig {
    @Override
    public boolean isLimitPersonalAds() {
        return false;
    }

    @Override
    public boolean isProgrammaticRecommend() {
        return true;
    }
}
