/*
 * Decodes a SleepSegmentRequest from a Parcel: a list of zzbx entries under id 1 and an int under
 * id 2. Both are read by id up to the end position from the header.
 */
package app.location.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzbx;

import java.util.ArrayList;

public final class SleepSegmentRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // list stays null and value2 stays 0 when their ids are absent.
        ArrayList list = null;
        int value2 = 0;
        while(parcel.dataPosition() < end) {
            int field = ParcelReader.readInt(parcel);
            switch(ParcelReader.getLowShort(field)) {
                case 1:
                    // zzbx.CREATOR is passed to readTypedArrayList for the list entries.
                    list = ParcelReader.readTypedArrayList(parcel, field, zzbx.CREATOR);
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
        return new SleepSegmentRequest(list, value2);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array for Parcelable.Creator.
        return new SleepSegmentRequest[size];
    }
}
