/*
 * Reads the app's manifest metadata once and caches it in static fields guarded by LOCK.
 * getGmsVersion triggers the read on first use and afterwards returns the cached int.
 */
package app.internal.services;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.Log;

import wrappers.PackageManagerWrapper;
import wrappers.Wrappers;

public abstract class MetadataReader {
    private static final Object LOCK = new Object();
    private static boolean initialized = false;
    private static String appId = null;
    private static int gmsVersion = 0;

    public static int getGmsVersion(Context context) {
        readMetadata(context);
        return gmsVersion;
    }

    private static void readMetadata(Context context) {
        synchronized (LOCK) {
            if (initialized) {
                return;
            }
            // Set before reading, so a missing bundle or a failed lookup is never retried and
            // gmsVersion stays 0.
            initialized = true;
            String packageName = context.getPackageName();
            PackageManagerWrapper wrapper = Wrappers.packageManager(context);
            try {
                // Without GET_META_DATA, metaData would be null.
                BaseBundle bundle = wrapper.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;
                if (bundle == null) {
                    return;
                }
                appId = bundle.getString("com.google.app.id");
                // Bundle.getInt returns 0 when the key is absent, which matches the default the
                // field has before any read.
                gmsVersion = bundle.getInt("com.google.android.gms.version");
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("MetadataValueReader", "This should never happen.", e);
            }
        }
    }
}
