package cn.jpush.android.data;

/**
 * Stand-in for JPush's JPushCollectControl: which device data the push SDK may collect.
 */
public class JPushCollectControl {
    public final boolean bssid;
    public final boolean ssid;
    public final boolean wifi;
    public final boolean cell;

    private JPushCollectControl(Builder builder) {
        this.bssid = builder.bssid;
        this.ssid = builder.ssid;
        this.wifi = builder.wifi;
        this.cell = builder.cell;
    }

    public static class Builder {
        private boolean bssid = true;
        private boolean ssid = true;
        private boolean wifi = true;
        private boolean cell = true;

        public Builder bssid(boolean enable) {
            this.bssid = enable;
            return this;
        }

        public Builder ssid(boolean enable) {
            this.ssid = enable;
            return this;
        }

        public Builder wifi(boolean enable) {
            this.wifi = enable;
            return this;
        }

        public Builder cell(boolean enable) {
            this.cell = enable;
            return this;
        }

        public JPushCollectControl build() {
            return new JPushCollectControl(this);
        }
    }
}
