/* Stand-in for Google Play services' SleepSegmentEvent: only the members this project calls. */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.location.aidl.SleepSegmentEventCreator;
import app.parcel.ParcelWriter;

/**
 * A sleep segment: two longs (ids 1 and 2) and three ints (ids 3 to 5), read back by
 * SleepSegmentEventCreator.
 */
public class SleepSegmentEvent implements Parcelable {

    public static final Parcelable.Creator CREATOR = new SleepSegmentEventCreator();

    private final long long1;
    private final long long2;
    private final int value3;
    private final int value4;
    private final int value5;

    public SleepSegmentEvent(long long1, long long2, int value3, int value4, int value5) {
        this.long1 = long1;
        this.long2 = long2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.writeObjectHeader(parcel);
        ParcelWriter.writeLong(parcel, 1, long1);
        ParcelWriter.writeLong(parcel, 2, long2);
        ParcelWriter.writeInt(parcel, 3, value3);
        ParcelWriter.writeInt(parcel, 4, value4);
        ParcelWriter.writeInt(parcel, 5, value5);
        ParcelWriter.writeObjectEnd(parcel, header);
    }
}
