// Stand-in for the GDT ad SDK (not served by any registry): keeps what it is set.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    private static int channel;
    private static boolean enableMediationTool;
    private static boolean enableCollectAppInstallStatus;

    public static void setChannel(int channel) {
        GlobalSetting.channel = channel;
    }

    public static void setEnableMediationTool(boolean enable) {
        enableMediationTool = enable;
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        enableCollectAppInstallStatus = enable;
    }

    public static int getChannel() {
        return channel;
    }

    public static boolean isEnableMediationTool() {
        return enableMediationTool;
    }

    public static boolean isEnableCollectAppInstallStatus() {
        return enableCollectAppInstallStatus;
    }
}
