/* Stand-in for Google Play services' ActivityTransitionRequest: only the members this project calls. */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.location.aidl.ActivityTransitionRequestCreator;
import app.parcel.ParcelWriter;

import java.util.List;

/**
 * A request for activity transitions: a list of ActivityTransition (id 1), a string (id 2), a
 * list of ClientIdentity (id 3) and a second string (id 4), read back by
 * ActivityTransitionRequestCreator.
 */
public class ActivityTransitionRequest implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ActivityTransitionRequestCreator();

    private final List transitions;
    private final String string2;
    private final List clients;
    private final String string4;

    public ActivityTransitionRequest(List transitions, String string2, List clients, String string4) {
        this.transitions = transitions;
        this.string2 = string2;
        this.clients = clients;
        this.string4 = string4;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.writeObjectHeader(parcel);
        ParcelWriter.writeParcelableList(parcel, 1, transitions, false);
        ParcelWriter.writeString(parcel, 2, string2, false);
        ParcelWriter.writeParcelableList(parcel, 3, clients, false);
        ParcelWriter.writeString(parcel, 4, string4, false);
        ParcelWriter.writeObjectEnd(parcel, header);
    }
}
