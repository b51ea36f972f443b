/*
 * Holds one process-wide RootTelemetryConfiguration, with the holder created lazily by getInstance
 * under the class lock. setConfig accepts a new config only when its version is higher than the
 * stored one, while a null argument resets the config to a built-in default.
 */
package app.internal.services;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class TelemetryConfigHolder {

    private static TelemetryConfigHolder instance;

    private static final RootTelemetryConfiguration DEFAULT_CONFIG = new RootTelemetryConfiguration(
            0, false, false, 0, 0
    );

    private RootTelemetryConfiguration config;

    private TelemetryConfigHolder() {
    }

    public static synchronized TelemetryConfigHolder getInstance() {
        if (instance == null) {
            instance = new TelemetryConfigHolder();
        }

        return instance;
    }

    public RootTelemetryConfiguration getConfig() {
        // This getter is not synchronized and returns null until setConfig is first called.
        return config;
    }

    public final synchronized void setConfig(RootTelemetryConfiguration newConfig) {
        if (newConfig == null) {
            // A null argument replaces any stored config with the default, even a stored config
            // with a higher version.
            config = DEFAULT_CONFIG;
            return;
        }
        RootTelemetryConfiguration current = this.config;
        // Keeps the stored config unless the new version is strictly greater; for example, stored
        // 3 and new 3 keeps the old one.
        if (current != null
                && current.getVersion() >= newConfig.getVersion()) {
            return;
        }
        this.config = newConfig;
    }
}
