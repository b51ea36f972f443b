/* Stand-in for Google Play services' ActivityRecognitionResult: only the members this project calls. */
package com.google.android.gms.location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.location.aidl.ActivityRecognitionResultCreator;
import app.parcel.ParcelWriter;

import java.util.List;

/**
 * An activity recognition result: a list of DetectedActivity (id 1), two longs (ids 2 and 3), an
 * int (id 4) and a Bundle (id 5), read back by ActivityRecognitionResultCreator.
 */
public class ActivityRecognitionResult implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ActivityRecognitionResultCreator();

    private final List activities;
    private final long long2;
    private final long long3;
    private final int value4;
    private final Bundle extras;

    public ActivityRecognitionResult(List activities, long long2, long long3, int value4, Bundle extras) {
        this.activities = activities;
        this.long2 = long2;
        this.long3 = long3;
        this.value4 = value4;
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.writeObjectHeader(parcel);
        ParcelWriter.writeParcelableList(parcel, 1, activities, false);
        ParcelWriter.writeLong(parcel, 2, long2);
        ParcelWriter.writeLong(parcel, 3, long3);
        ParcelWriter.writeInt(parcel, 4, value4);
        ParcelWriter.writeBundle(parcel, 5, extras, false);
        ParcelWriter.writeObjectEnd(parcel, header);
    }
}
