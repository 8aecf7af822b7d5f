package sdkconfig;

/**
 * Stand-in for the consent-gated SDK bundle's configuration (only the debug switch is set by the
 * app).
 */
public class SdkConfig {
    private boolean debug;

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
