package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the app config of the Pangolin (穿山甲) ad SDK: only the app id, which this
 * stand-in has no server to send to.
 */
public class TTAdConfig {
    private final String appId;

    private TTAdConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId);
        }
    }
}
