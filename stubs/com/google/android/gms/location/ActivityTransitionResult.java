/* Stand-in for Google Play services' ActivityTransitionResult: only the members this project calls. */
package com.google.android.gms.location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.location.aidl.ActivityTransitionResultCreator;
import app.parcel.ParcelWriter;

import java.util.List;

/**
 * An activity transition result: a list of ActivityTransitionEvent (id 1) and a Bundle (id 2),
 * read back by ActivityTransitionResultCreator.
 */
public class ActivityTransitionResult implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ActivityTransitionResultCreator();

    private final List events;
    private final Bundle extras;

    public ActivityTransitionResult(List events, Bundle extras) {
        this.events = events;
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.writeObjectHeader(parcel);
        ParcelWriter.writeParcelableList(parcel, 1, events, false);
        ParcelWriter.writeBundle(parcel, 2, extras, false);
        ParcelWriter.writeObjectEnd(parcel, header);
    }
}
