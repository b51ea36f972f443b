/* Stand-in for Google Play services' SleepSegmentRequest: only the members this project calls. */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.location.aidl.SleepSegmentRequestCreator;
import app.parcel.ParcelWriter;

import java.util.List;

/**
 * A sleep segment request: a list of zzbx (id 1) and an int (id 2), read back by
 * SleepSegmentRequestCreator.
 */
public class SleepSegmentRequest implements Parcelable {

    public static final Parcelable.Creator CREATOR = new SleepSegmentRequestCreator();

    private final List entries;
    private final int value2;

    public SleepSegmentRequest(List entries, int value2) {
        this.entries = entries;
        this.value2 = value2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.writeObjectHeader(parcel);
        ParcelWriter.writeParcelableList(parcel, 1, entries, false);
        ParcelWriter.writeInt(parcel, 2, value2);
        ParcelWriter.writeObjectEnd(parcel, header);
    }
}
