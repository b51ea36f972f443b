/* Stand-in for Google Play services' LocationSettingsStates: only the members this project calls. */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.location.aidl.LocationSettingsStatesCreator;
import app.parcel.ParcelWriter;

/**
 * The states of the location settings: six flags (ids 1 to 6), read back by
 * LocationSettingsStatesCreator.
 */
public class LocationSettingsStates implements Parcelable {

    public static final Parcelable.Creator CREATOR = new LocationSettingsStatesCreator();

    /**
     * Unlike the public class, which also has a reader for each of these states, this stub keeps
     * the six flags only so that writeToParcel can send them.
     */
    private final boolean flag1;
    private final boolean flag2;
    private final boolean flag3;
    private final boolean flag4;
    private final boolean flag5;
    private final boolean flag6;

    public LocationSettingsStates(boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5,
            boolean flag6) {
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.flag6 = flag6;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.writeObjectHeader(parcel);
        ParcelWriter.writeBoolean(parcel, 1, flag1);
        ParcelWriter.writeBoolean(parcel, 2, flag2);
        ParcelWriter.writeBoolean(parcel, 3, flag3);
        ParcelWriter.writeBoolean(parcel, 4, flag4);
        ParcelWriter.writeBoolean(parcel, 5, flag5);
        ParcelWriter.writeBoolean(parcel, 6, flag6);
        ParcelWriter.writeObjectEnd(parcel, header);
    }
}
