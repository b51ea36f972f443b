/*
 * Checks that MetadataReader.getGmsVersion reads the integer stored under
 * "com.google.android.gms.version" in the application's manifest metadata.
 */
package app.internal.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MetadataReaderTest {

    @Test
    public void readsGmsVersionFromAppMetadata() {
        Context context = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putInt("com.google.android.gms.version", 12451000);
        // Replaces the metadata on the package info that Robolectric's package manager serves, so
        // the reader sees this bundle as if it came from the manifest.
        shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = metaData;
        assertEquals(12451000, MetadataReader.getGmsVersion(context));
    }
}
