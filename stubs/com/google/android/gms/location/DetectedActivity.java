/* Stand-in for Google Play services' DetectedActivity: only the members this project calls. */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.location.aidl.DetectedActivityCreator;
import app.parcel.ParcelWriter;

/**
 * One detected activity: two ints (ids 1 and 2), read back by DetectedActivityCreator.
 */
public class DetectedActivity implements Parcelable {

    public static final Parcelable.Creator CREATOR = new DetectedActivityCreator();

    private final int value1;
    private final int value2;

    public DetectedActivity(int value1, int value2) {
        this.value1 = value1;
        this.value2 = value2;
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
        ParcelWriter.writeObjectEnd(parcel, header);
    }
}
