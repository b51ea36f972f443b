/* Stand-in for Google Play services' zzbx: only the members this project calls. */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.location.aidl.LocationAvailabilityCreator;
import app.parcel.ParcelWriter;

/**
 * Four ints (ids 1 to 4), read back by LocationAvailabilityCreator; SleepSegmentRequest holds a
 * list of them.
 */
public class zzbx implements Parcelable {

    public static final Parcelable.Creator CREATOR = new LocationAvailabilityCreator();

    private final int value1;
    private final int value2;
    private final int value3;
    private final int value4;

    public zzbx(int value1, int value2, int value3, int value4) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.writeObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, value1);
        ParcelWriter.writeInt(parcel, 2, value2);
        ParcelWriter.writeInt(parcel, 3, value3);
        ParcelWriter.writeInt(parcel, 4, value4);
        ParcelWriter.writeObjectEnd(parcel, header);
    }
}
