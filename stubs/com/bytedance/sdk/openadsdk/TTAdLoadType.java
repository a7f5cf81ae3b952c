// Stand-in for the CSJ ad SDK (not served by any registry): only what this library calls.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
