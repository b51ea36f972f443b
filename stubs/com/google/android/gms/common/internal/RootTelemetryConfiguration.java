/* Stand-in for Google Play services' RootTelemetryConfiguration: only the members this project calls. */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.internal.services.RootTelemetryConfigCreator;
import app.parcel.ParcelWriter;

/**
 * The root telemetry configuration: a version (id 1), two flags (ids 2 and 3) and two ints (ids 4
 * and 5), read back by RootTelemetryConfigCreator.
 */
public class RootTelemetryConfiguration implements Parcelable {

    public static final Parcelable.Creator CREATOR = new RootTelemetryConfigCreator();

    private final int version;
    private final boolean flag2;
    private final boolean flag3;
    private final int value4;
    private final int value5;

    public RootTelemetryConfiguration(int version, boolean flag2, boolean flag3, int value4, int value5) {
        this.version = version;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.value4 = value4;
        this.value5 = value5;
    }

    /**
     * The version; TelemetryConfigHolder keeps the config with the highest one.
     */
    public int getVersion() {
        return version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.writeObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.writeBoolean(parcel, 2, flag2);
        ParcelWriter.writeBoolean(parcel, 3, flag3);
        ParcelWriter.writeInt(parcel, 4, value4);
        ParcelWriter.writeInt(parcel, 5, value5);
        ParcelWriter.writeObjectEnd(parcel, header);
    }
}
