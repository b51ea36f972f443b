/*
 * Holds a Context and forwards application-info lookups to that context's PackageManager, fetched
 * anew on each call.
 */
package wrappers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Asks the context's PackageManager; obtained from {@link Wrappers#packageManager(Context)}.
 */
public class PackageManagerWrapper {
    private final Context context;

    /**
     * Package-private, so code outside the package gets instances through Wrappers.
     */
    PackageManagerWrapper(Context context) {
        this.context = context;
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
