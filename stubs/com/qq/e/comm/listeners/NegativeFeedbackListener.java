// Stand-in for the GDT ad SDK (not served by any registry): only what this library calls.
package com.qq.e.comm.listeners;

public interface NegativeFeedbackListener {
    void onComplainSuccess();
}
