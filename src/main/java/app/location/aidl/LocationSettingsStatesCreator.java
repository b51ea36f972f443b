/*
 * Decodes LocationSettingsStates from a Parcel: six boolean fields, ids 1 to 6. They are read by
 * id until the header's end position and passed to the constructor in id order.
 */
package app.location.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsStatesCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Every flag starts false, so a field absent from the parcel reads as false rather than
        // failing.
        boolean flag1 = false;
        boolean flag2 = false;
        boolean flag3 = false;
        boolean flag4 = false;
        boolean flag5 = false;
        boolean flag6 = false;

        while(parcel.dataPosition() < end) {
            int field = ParcelReader.readInt(parcel);
            // The id alone picks the flag; a parcel carrying ids 6 then 2 sets flag6 and flag2 and
            // leaves the other four false.
            switch(ParcelReader.getLowShort(field)) {
                case 1:
                    flag1 = ParcelReader.readBoolean(parcel, field);
                    break;
                case 2:
                    flag2 = ParcelReader.readBoolean(parcel, field);
                    break;
                case 3:
                    flag3 = ParcelReader.readBoolean(parcel, field);
                    break;
                case 4:
                    flag4 = ParcelReader.readBoolean(parcel, field);
                    break;
                case 5:
                    flag5 = ParcelReader.readBoolean(parcel, field);
                    break;
                case 6:
                    flag6 = ParcelReader.readBoolean(parcel, field);
                    break;
                default:
                    // Unrecognised ids are skipped, so extra fields do not break decoding.
                    ParcelReader.skipField(parcel, field);
                    break;
            }
        }

        ParcelReader.checkEnd(parcel, end);
        return new LocationSettingsStates(flag1, flag2, flag3, flag4, flag5, flag6);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array for Parcelable.Creator.
        return new LocationSettingsStates[size];
    }
}
