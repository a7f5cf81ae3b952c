/*
 * Selects the SDK: CSJ drives TTAdSdk, TXYLH drives GDTAdSdk and RewardVideoAD.
 */
package com.pf.module.admonetization;

/**
 * The ad platforms PfSdkAdManager can hand its calls to.
 */
public enum PfAdPlatform {
    CSJ,
    TXYLH
}
