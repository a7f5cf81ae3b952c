/*
 * Receives the outcome of starting an ad SDK: success, or failure with a code and message.
 */
package com.pf.module.admonetization.listener;

public interface PfAdInitListener {
    void success();


    void fail(int code,String msg);
}
