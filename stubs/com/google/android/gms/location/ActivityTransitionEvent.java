/* Stand-in for Google Play services' ActivityTransitionEvent: only the members this project calls. */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.location.aidl.ActivityTransitionEventCreator;
import app.parcel.ParcelWriter;

/**
 * One activity transition event: two ints (ids 1 and 2) and a long (id 3), read back by
 * ActivityTransitionEventCreator.
 */
public class ActivityTransitionEvent implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ActivityTransitionEventCreator();

    private final int value1;
    private final int value2;
    private final long long3;

    public ActivityTransitionEvent(int value1, int value2, long long3) {
        this.value1 = value1;
        this.value2 = value2;
        this.long3 = long3;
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
        ParcelWriter.writeLong(parcel, 3, long3);
        ParcelWriter.writeObjectEnd(parcel, header);
    }
}
