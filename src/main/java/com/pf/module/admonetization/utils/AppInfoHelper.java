/*
 * Provides static helpers that read the app label from PackageManager, check for a bundled ini
 * asset, and return a persistent session id. The id is stored through SessionPrefs and created
 * once if absent.
 */
package com.pf.module.admonetization.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.UUID;

public class AppInfoHelper {



    public static String getAppName(Context context) {
        return getAppName(context, context.getPackageName());
    }

    /**
     * Returns null when the package is not installed (the exception is printed) or when no package
     * info comes back.
     */
    public static String getAppName(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            String appName = null;
            if (info != null) {
                appName = info.applicationInfo.loadLabel(pm).toString();
            }
            return appName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Returns the stored session id, creating and saving a random one if none exists.
     *
     * @param context
     * @return sess_id
     */

    public static String getOrCreateSessionId(Context context) {
        // Both an empty and an absent stored value count as missing. A non-empty value is read
        // from prefs twice and returned unchanged.
        if (!TextUtils.isEmpty(SessionPrefs.getSessionId(context))) {
            return SessionPrefs.getSessionId(context);
        }

        // A new random UUID, lowercased, is saved before it is returned, so later calls return the
        // same id.
        String sid = UUID.randomUUID().toString().toLowerCase();
        SessionPrefs.setSessionId(context, sid);
        return sid;
    }




    // 资产文件的名称
    private static  String iniFileName = "sjoys_app.ini";
    /**
     * Existence is tested by opening the asset and closing it at once. Any IOException, not only a
     * missing file, is logged and returns false.
     */
    public static boolean hasIniFile(Context context) {
        AssetManager assetManager = context.getAssets();
        try {
            // 尝试打开指定的asset文件
            assetManager.open(iniFileName).close();
            // 如果成功打开，说明文件存在
            return true;
        } catch (IOException e) {
            // 如果文件不存在，会抛出IOException
            Log.e("AssetFileChecker", "File not found: " + iniFileName, e);
            return false;
        }
    }
}
