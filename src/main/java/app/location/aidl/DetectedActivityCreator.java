/*
 * Decodes a DetectedActivity from a Parcel by reading two int fields, ids 1 and 2, until the
 * header's end position and passing them to the constructor in that order.
 */
package app.location.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.location.DetectedActivity;

public final class DetectedActivityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        int value1 = 0;
        int value2 = 0;
        while(parcel.dataPosition() < end) {
            int field = ParcelReader.readInt(parcel);
            // An empty object leaves both ints at 0; if id 2 appears twice, the second read
            // replaces the first.
            switch(ParcelReader.getLowShort(field)) {
                case 1:
                    value1 = ParcelReader.readExactInt(parcel, field);
                    break;
                case 2:
                    value2 = ParcelReader.readExactInt(parcel, field);
                    break;
                default:
                    ParcelReader.skipField(parcel, field);
                    break;
            }
        }

        ParcelReader.checkEnd(parcel, end);
        return new DetectedActivity(value1, value2);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array for Parcelable.Creator.
        return new DetectedActivity[size];
    }
}
