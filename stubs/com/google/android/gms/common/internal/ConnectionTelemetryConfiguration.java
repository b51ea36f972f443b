/* Stand-in for Google Play services' ConnectionTelemetryConfiguration: only the members this project calls. */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.internal.services.ConnectionConfigCreator;
import app.parcel.ParcelWriter;

/**
 * A connection's telemetry configuration: the root config (id 1), two flags (ids 2 and 3), two
 * int arrays (ids 4 and 6) and an int (id 5), read back by ConnectionConfigCreator.
 */
public class ConnectionTelemetryConfiguration implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ConnectionConfigCreator();

    private final RootTelemetryConfiguration rootConfig;
    private final boolean flag2;
    private final boolean flag3;
    private final int[] array4;
    private final int value5;
    private final int[] array6;

    public ConnectionTelemetryConfiguration(RootTelemetryConfiguration rootConfig, boolean flag2, boolean flag3,
            int[] array4, int value5, int[] array6) {
        this.rootConfig = rootConfig;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.array4 = array4;
        this.value5 = value5;
        this.array6 = array6;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.writeObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, rootConfig, flags, false);
        ParcelWriter.writeBoolean(parcel, 2, flag2);
        ParcelWriter.writeBoolean(parcel, 3, flag3);
        ParcelWriter.writeIntArray(parcel, 4, array4, false);
        ParcelWriter.writeInt(parcel, 5, value5);
        ParcelWriter.writeIntArray(parcel, 6, array6, false);
        ParcelWriter.writeObjectEnd(parcel, header);
    }
}
