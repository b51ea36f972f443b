/* Stand-in for Google Play services' availability check: only the members this project calls. */
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class GoogleApiAvailabilityLight {

    /** The package whose presence and version are checked. */
    static final String GMS_PACKAGE = "com.google.android.gms";

    /** Play services are not installed. */
    public static final int SERVICE_MISSING = 1;

    /** Play services are installed, but older than the client needs. */
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;

    /**
     * 0 when Play services are installed at a version code of at least minVersion, else
     * SERVICE_MISSING or SERVICE_VERSION_UPDATE_REQUIRED.
     */
    public int isGooglePlayServicesAvailable(Context context, int minVersion) {
        PackageInfo info;
        try {
            // Only presence and version code count here; the library also reports a disabled or
            // wrongly signed package.
            info = context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
        // versionCode, not getLongVersionCode: the app still runs on API levels before 28.
        return info.versionCode >= minVersion ? 0 : SERVICE_VERSION_UPDATE_REQUIRED;
    }
}
