package sdk;

import android.app.Application;

import sdkconfig.SdkConfig;

/**
 * Stand-in for the consent-gated SDK bundle's launcher (a Kotlin object, hence INSTANCE). The app
 * calls init only after the user agreed; it records that it was started.
 */
public final class SdkLauncher {
    public static final SdkLauncher INSTANCE = new SdkLauncher();

    private SdkConfig config;

    private SdkLauncher() {
    }

    public void init(Application application, SdkConfig config) {
        this.config = config;
    }
}
