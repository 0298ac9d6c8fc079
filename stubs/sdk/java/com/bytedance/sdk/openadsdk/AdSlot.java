package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad request of the Pangolin (穿山甲) ad SDK: the code id and the orientation
 * (1 vertical, 2 horizontal). With no ad server, nothing reads them.
 */
public class AdSlot {
    private final String codeId;
    private final int orientation;

    private AdSlot(String codeId, int orientation) {
        this.codeId = codeId;
        this.orientation = orientation;
    }

    public static class Builder {
        private String codeId;
        private int orientation;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId, orientation);
        }
    }
}
