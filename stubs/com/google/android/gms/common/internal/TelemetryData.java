/* Stand-in for Google Play services' TelemetryData: only the members this project calls. */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.internal.services.TelemetryDataCreator;
import app.parcel.ParcelWriter;

import java.util.List;

/**
 * A batch of telemetry: an int (id 1) and a list of MethodInvocation (id 2), read back by
 * TelemetryDataCreator.
 */
public class TelemetryData implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TelemetryDataCreator();

    private final int value1;
    private final List invocations;

    public TelemetryData(int value1, List invocations) {
        this.value1 = value1;
        this.invocations = invocations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.writeObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, value1);
        ParcelWriter.writeParcelableList(parcel, 2, invocations, false);
        ParcelWriter.writeObjectEnd(parcel, header);
    }
}
