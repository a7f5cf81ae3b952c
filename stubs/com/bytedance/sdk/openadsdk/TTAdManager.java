// Stand-in for the CSJ ad SDK (not served by any registry): permissions and ad loaders.
package com.bytedance.sdk.openadsdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public class TTAdManager {
    public static final int PERMISSION_REQUEST_CODE = 1001;

    public void requestPermissionIfNecessary(Context context) {
        if (context instanceof Activity
                && context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ((Activity) context).requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST_CODE);
        }
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
