/*
 * Supplies the play-again reward that goes with a given count.
 */
package com.pf.module.admonetization.listener;

import com.pf.module.admonetization.api.config.CSJSdkPlayAgainReward;

public interface CSJSdkPlayAgainConditionI {
    CSJSdkPlayAgainReward getPlayAgainReward(int count);
}
