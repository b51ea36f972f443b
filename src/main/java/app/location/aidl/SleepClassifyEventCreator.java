/*
 * Decodes a SleepClassifyEvent from a Parcel: nine fields, with ids 1 to 7 and 9 as ints and id 8
 * as a boolean. They are read by id until the header's end position.
 */
package app.location.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.location.SleepClassifyEvent;

public final class SleepClassifyEventCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Each int starts at 0 and flag8 at false, and those defaults reach the constructor for
        // any id the parcel lacks.
        int value1 = 0;
        int value2 = 0;
        int value3 = 0;
        int value4 = 0;
        int value5 = 0;
        int value6 = 0;
        int value7 = 0;
        boolean flag8 = false;
        int value9 = 0;

        while(parcel.dataPosition() < end) {
            int field = ParcelReader.readInt(parcel);
            // Dispatch is by id, not position, so fields may come in any order; for example, ids
            // 9, 1, 8 fill value9, value1 and flag8 and leave the rest at their defaults.
            switch(ParcelReader.getLowShort(field)){
                case 1:
                    value1 = ParcelReader.readExactInt(parcel, field);
                    break;
                case 2:
                    value2 = ParcelReader.readExactInt(parcel, field);
                    break;
                case 3:
                    value3 = ParcelReader.readExactInt(parcel, field);
                    break;
                case 4:
                    value4 = ParcelReader.readExactInt(parcel, field);
                    break;
                case 5:
                    value5 = ParcelReader.readExactInt(parcel, field);
                    break;
                case 6:
                    value6 = ParcelReader.readExactInt(parcel, field);
                    break;
                case 7:
                    value7 = ParcelReader.readExactInt(parcel, field);
                    break;
                case 8:
                    // Id 8 alone uses readBoolean, matching the boolean parameter at that place in
                    // the constructor.
                    flag8 = ParcelReader.readBoolean(parcel, field);
                    break;
                case 9:
                    value9 = ParcelReader.readExactInt(parcel, field);
                    break;
                default:
                    // Ids outside 1 to 9 are skipped.
                    ParcelReader.skipField(parcel, field);
                    break;
            }
        }

        ParcelReader.checkEnd(parcel, end);
        // value9 holds id 9 and comes after flag8 (id 8), which keeps the arguments in id order.
        return new SleepClassifyEvent(value1, value2, value3, value4, value5, value6, value7, flag8, value9);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array for Parcelable.Creator.
        return new SleepClassifyEvent[size];
    }
}
