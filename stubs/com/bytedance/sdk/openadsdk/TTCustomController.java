// Stand-in for the CSJ ad SDK (not served by any registry): plain defaults for the host to override.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

public abstract class TTCustomController {
    public boolean isCanUseWriteExternal() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public String getMacAddress() {
        return null;
    }

    public String getDevOaid() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUsePermissionRecordAudio() {
        return true;
    }

    public IMediationPrivacyConfig getMediationPrivacyConfig() {
        return null;
    }
}
