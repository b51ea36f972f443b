/* Stand-in for Google Play services' SleepClassifyEvent: only the members this project calls. */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.location.aidl.SleepClassifyEventCreator;
import app.parcel.ParcelWriter;

/**
 * A sleep classification: ints (ids 1 to 7 and 9) and a flag (id 8), read back by
 * SleepClassifyEventCreator.
 */
public class SleepClassifyEvent implements Parcelable {

    public static final Parcelable.Creator CREATOR = new SleepClassifyEventCreator();

    /**
     * Unlike the public class, which also has readers for its values and static helpers that pull
     * events out of an Intent, this stub only stores the nine values so that writeToParcel can
     * send them.
     */
    private final int value1;
    private final int value2;
    private final int value3;
    private final int value4;
    private final int value5;
    private final int value6;
    private final int value7;
    private final boolean flag8;
    private final int value9;

    public SleepClassifyEvent(int value1, int value2, int value3, int value4, int value5, int value6, int value7,
            boolean flag8, int value9) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.flag8 = flag8;
        this.value9 = value9;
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
        ParcelWriter.writeInt(parcel, 5, value5);
        ParcelWriter.writeInt(parcel, 6, value6);
        ParcelWriter.writeInt(parcel, 7, value7);
        ParcelWriter.writeBoolean(parcel, 8, flag8);
        ParcelWriter.writeInt(parcel, 9, value9);
        ParcelWriter.writeObjectEnd(parcel, header);
    }
}
