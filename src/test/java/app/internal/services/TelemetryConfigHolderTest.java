/*
 * Tests the process-wide TelemetryConfigHolder, which keeps only the configuration with the
 * highest version. A config whose version equals or is below the held one is ignored. Setting null
 * resets the holder to a default config with version 0 and all other values false or zero, after
 * which any higher version is accepted again. Because the holder is a singleton, the test resets
 * it first so earlier tests cannot affect the outcome.
 */
package app.internal.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TelemetryConfigHolderTest {

    @Test
    public void keepsTheNewestVersionAndResetsOnNull() {
        TelemetryConfigHolder holder = TelemetryConfigHolder.getInstance();
        holder.setConfig(null); // the holder is process-wide: start from the default
        RootTelemetryConfiguration v3 = new RootTelemetryConfiguration(3, true, true, 1, 1);
        RootTelemetryConfiguration v5 = new RootTelemetryConfiguration(5, false, true, 2, 2);
        holder.setConfig(v3);
        // Version 5 is higher than 3, so it replaces v3.
        holder.setConfig(v5);
        assertSame(v5, holder.getConfig());
        // A different config with the same version 5 does not replace the held one, so ties keep
        // the existing config.
        holder.setConfig(new RootTelemetryConfiguration(5, true, false, 9, 9));
        // The lower version 4 is ignored as well.
        holder.setConfig(new RootTelemetryConfiguration(4, true, false, 9, 9));
        assertSame(v5, holder.getConfig());

        holder.setConfig(null);
        assertEquals(0, holder.getConfig().getVersion());
        // Comparing the marshalled bytes checks every field of the default config, not just its
        // version.
        assertArrayEquals(bytes(new RootTelemetryConfiguration(0, false, false, 0, 0)), bytes(holder.getConfig()));
        // After the reset the held version is 0, so v3 is newer and is taken again.
        holder.setConfig(v3);
        assertSame(v3, holder.getConfig());
    }

    /**
     * Serializes a config to its Parcel bytes so two configs can be compared by content.
     */
    private static byte[] bytes(RootTelemetryConfiguration config) {
        Parcel parcel = Parcel.obtain();
        config.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }
}
