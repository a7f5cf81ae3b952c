/*
 * Stores and reads the global session id as one string entry in the app-private SharedPreferences
 * file named by PfSdkExtraKeys.SJOY_PREF. The key also comes from PfSdkExtraKeys.
 */
package com.pf.module.admonetization.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pf.module.admonetization.api.config.PfSdkExtraKeys;

public class SessionPrefs {

    private static final String KEY_SDK_GLOBAL_SESS_ID = PfSdkExtraKeys.SDK_GLOBAL_SESSION_ID;

    public static String getSessionId(Context context) {
        // Returns an empty string when nothing is stored, which getOrCreateSessionId treats as
        // having no id.
        return getPref(context, SessionPrefs.KEY_SDK_GLOBAL_SESS_ID, "");
    }

    private static String getPref(Context context, String key, String defaultValue) {
        // MODE_PRIVATE makes a file private to this app. The reader and writer must use the
        // same file name.
        SharedPreferences sharedPrefs = context.getSharedPreferences(PfSdkExtraKeys.SJOY_PREF, Context.MODE_PRIVATE);
        return sharedPrefs.getString(key, defaultValue);
    }

    public static void setSessionId(Context context, String sess_id) {
        putPref(context, SessionPrefs.KEY_SDK_GLOBAL_SESS_ID, sess_id);
    }

    private static void putPref(Context context, String key, String value) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(PfSdkExtraKeys.SJOY_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString(key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate getSessionId already sees the new id.
        editor.apply();
    }


}
