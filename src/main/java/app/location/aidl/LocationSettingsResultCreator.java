/*
 * Decodes a LocationSettingsResult from a Parcel: a Status under id 1 and LocationSettingsStates
 * under id 2. Each is a nested parcelable read with its type's CREATOR, and the constructor then
 * gets both.
 */
package app.location.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Either object stays null when its id is missing.
        Status status = null;
        LocationSettingsStates states = null;
        while(parcel.dataPosition() < end) {
            int field = ParcelReader.readInt(parcel);
            switch(ParcelReader.getLowShort(field)) {
                case 1:
                    // The cast narrows readParcelable's result to the field's type; a mismatched
                    // object would throw ClassCastException here.
                    status = (Status) ParcelReader.readParcelable(parcel, field, Status.CREATOR);
                    break;
                case 2:
                    states = (LocationSettingsStates) ParcelReader.readParcelable(parcel, field, LocationSettingsStates.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, field);
                    break;
            }
        }

        ParcelReader.checkEnd(parcel, end);
        return new LocationSettingsResult(status, states);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array for Parcelable.Creator.
        return new LocationSettingsResult[size];
    }
}
