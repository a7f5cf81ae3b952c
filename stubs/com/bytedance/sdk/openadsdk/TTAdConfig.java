// Stand-in for the CSJ ad SDK (not served by any registry): the settings TTAdSdk.init is handed.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private String appId;
    private String appName;
    private boolean debug;
    private TTCustomController customController;

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isDebug() {
        return debug;
    }

    public TTCustomController getCustomController() {
        return customController;
    }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        /**
         * These three settings are ignored here, while the real builder keeps them in the config.
         */
        public Builder useMediation(boolean useMediation) {
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public Builder customController(TTCustomController customController) {
            config.customController = customController;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
