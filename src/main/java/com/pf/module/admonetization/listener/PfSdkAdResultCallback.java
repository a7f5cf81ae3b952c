/*
 * Receives each ad result or lifecycle event as a PfSdkAdResult.
 */
package com.pf.module.admonetization.listener;

import com.pf.module.admonetization.api.PfSdkAdResult;

public interface PfSdkAdResultCallback {
    void onResult(PfSdkAdResult result);
}
