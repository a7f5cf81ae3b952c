/*
 * Collects shared string keys for extra ad and session data; each constant's value is its own name
 * in lower case, such as XH_SDK holding "xh_sdk".
 */
package com.pf.module.admonetization.api.config;

/**
 * Holds constants only; changing a value changes the key string that every user of that constant
 * reads or writes.
 */
public class PfSdkExtraKeys
{
    public static final String APP_TRANS_NO = "app_trans_no";
    public static final String SERVER_ID = "server_id";
    public static final String SERVER_NAME = "server_name";
    public static final String ROLE_ID = "role_id";
    public static final String ROLE_NAME = "role_name";
    public static final String APP_ATTACH = "app_attach";
    public static final String TRANS_EXT = "trans_ext";
    public static final String SIGN = "sign";
    public static final String APP_ID = "app_id";
    public static final String CCH_ID = "cch_id";

    public static final String DEVICE_ID = "device_id"; //设备Id
    public static final String XH_SDK = "xh_sdk";
    public static final String RUN_ID = "run_id";
    public static final String SJOY_PREF= "sjoy_pref";
    public static final String SDK_GLOBAL_SESSION_ID = "sdk_global_session_id";
}
