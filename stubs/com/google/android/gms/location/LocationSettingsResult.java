/* Stand-in for Google Play services' LocationSettingsResult: only the members this project calls. */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.location.aidl.LocationSettingsResultCreator;
import app.parcel.ParcelWriter;

import com.google.android.gms.common.api.Status;

/**
 * The result of a location settings check: a Status (id 1) and the LocationSettingsStates (id 2),
 * read back by LocationSettingsResultCreator.
 */
public class LocationSettingsResult implements Parcelable {

    public static final Parcelable.Creator CREATOR = new LocationSettingsResultCreator();

    private final Status status;
    private final LocationSettingsStates states;

    public LocationSettingsResult(Status status, LocationSettingsStates states) {
        this.status = status;
        this.states = states;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.writeObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, status, flags, false);
        ParcelWriter.writeParcelable(parcel, 2, states, flags, false);
        ParcelWriter.writeObjectEnd(parcel, header);
    }
}
