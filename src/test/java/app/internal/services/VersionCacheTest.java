/*
 * Tests how VersionCache resolves and caches the availability result of Google Play services for
 * an Api.Client. Robolectric's package manager installs or removes the Play services package to
 * control the answer. A result of 0 means the services are usable. A client that doesn't require
 * them always gets 0 and doesn't store anything. Results are cached per minimum version, and -1
 * marks no entry. A cached 0 for a higher minimum also answers requests for a lower minimum, until
 * clearCache empties the cache.
 */
package app.internal.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.Api;

@RunWith(RobolectricTestRunner.class)
public class VersionCacheTest {
    private static final String GMS = "com.google.android.gms";

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each test instance builds its own cache, so cached results don't carry over between tests.
     */
    private final VersionCache cache = new VersionCache(new com.google.android.gms.common.GoogleApiAvailabilityLight());

    /**
     * A minimal client giving only the two values the cache consults.
     */
    private static Api.Client client(final boolean requires, final int minVersion) {
        return new Api.Client() {
            @Override
            public boolean requiresPlayServices() {
                return requires;
            }

            @Override
            public int getMinVersion() {
                return minVersion;
            }
        };
    }

    /**
     * Registers the Play services package with the given version code in Robolectric's package
     * manager.
     */
    private void installGms(int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = GMS;
        info.versionCode = versionCode;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void installedPlayServicesResolveToZero() {
        installGms(150);
        // Installed version 150 meets minimum 100, so the result is 0, and that 0 is cached under
        // 100.
        assertEquals(0, cache.resolveVersion(context, client(true, 100)));
        assertEquals(0, cache.getCachedVersion(context, 100));
    }

    @Test
    public void missingPlayServicesGiveCachedNonZeroUnlessNotRequired() {
        // Without the package the result is non-zero, and the same code is stored under minimum
        // 100.
        int code = cache.resolveVersion(context, client(true, 100));
        assertNotEquals(0, code);
        assertEquals(code, cache.getCachedVersion(context, 100));

        // A client that doesn't need Play services gets 0 and leaves the cache alone.
        assertEquals(0, cache.resolveVersion(context, client(false, 300)));
        // The -1 shows nothing was stored for minimum 300.
        assertEquals(-1, cache.getCachedVersion(context, 300));
    }

    @Test
    public void cachedZeroForHigherMinimumAnswersLowerUntilCleared() {
        installGms(200);
        // The cache now holds 0 under minimum 200.
        assertEquals(0, cache.resolveVersion(context, client(true, 200)));
        // Asking now would give non-zero, so a 0 proves the cached answer was used.
        shadowOf(context.getPackageManager()).removePackage(GMS);
        // The cached 0 for minimum 200 also satisfies minimum 100, because meeting the higher
        // minimum implies meeting the lower one. No new check is made.
        assertEquals(0, cache.resolveVersion(context, client(true, 100)));
        // getCachedVersion gives the same 0 for minimum 100, although nothing was stored under
        // 100.
        assertEquals(0, cache.getCachedVersion(context, 100));

        // Clears all entries, so both minimums report -1 and the next resolve checks the missing
        // package again.
        cache.clearCache();
        assertEquals(-1, cache.getCachedVersion(context, 100));
        assertEquals(-1, cache.getCachedVersion(context, 200));
        assertNotEquals(0, cache.resolveVersion(context, client(true, 100)));
    }
}
