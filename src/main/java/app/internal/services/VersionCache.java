/*
 * Caches availability results in a SparseIntArray keyed by minimum version, so repeated checks for
 * the same minimum need no new query. resolveVersion consults the cache and may reuse a zero
 * stored for a higher minimum. Otherwise it calls isGooglePlayServicesAvailable and stores the
 * result, and clearCache drops all entries.
 */
package app.internal.services;

import android.content.Context;
import android.util.SparseIntArray;

import api.Api;

public final class VersionCache {
    private final SparseIntArray cache = new SparseIntArray();
    private com.google.android.gms.common.GoogleApiAvailabilityLight availability;

    public VersionCache(com.google.android.gms.common.GoogleApiAvailabilityLight availability) {
        Preconditions.checkNotNull(availability);
        this.availability = availability;
    }

    /**
     * Returns -1 when nothing is stored for that key, and resolveVersion treats that as a miss.
     */
    public final int getCachedVersion(Context context, int minVersion) {
        // The context argument is unused here; the lookup is only by key minVersion.
        return this.cache.get(minVersion, -1);
    }

    public final int resolveVersion(Context context, Api.Client client) {
        int higherResult = 0;
        int result;
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        // A client that does not need the service resolves to 0 without touching the cache.
        if (!client.requiresPlayServices()) {
            return 0;
        }
        int minVersion = client.getMinVersion();
        int cachedVersion = getCachedVersion(context, minVersion);
        if (cachedVersion == -1) {
            // A higher minimum version already resolved to 0 also satisfies this one.
            int index = 0;
            while (true) {
                if (index >= this.cache.size()) {
                    higherResult = -1;
                    break;
                } else if (this.cache.keyAt(index) > minVersion && this.cache.get(this.cache.keyAt(index)) == 0) {
                    break;
                } else {
                    index++;
                }
            }
            if (higherResult == -1) {
                result = this.availability.isGooglePlayServicesAvailable(context, minVersion);
            } else {
                result = higherResult;
            }
            // Nonzero results are cached as well and returned as they are until clearCache runs.
            this.cache.put(minVersion, result);
            return result;
        }
        return cachedVersion;
    }

    public final void clearCache() {
        this.cache.clear();
    }
}
