/*
 * Decodes an ActivityTransitionEvent from a Parcel: fields 1 and 2 are ints and field 3 is a long.
 * Each is read by id until the header's end position, then passed to the constructor in id order.
 */
package app.location.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.location.ActivityTransitionEvent;

public final class ActivityTransitionEventCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        int value1 = 0, value2 = 0;
        long long3 = 0L;
        while(parcel.dataPosition() < end) {
            int field = ParcelReader.readInt(parcel);
            // A parcel holding only ids 1 and 3 yields value2 = 0, since missing fields keep their
            // initial values.
            switch(ParcelReader.getLowShort(field)) {
                case 1:
                    value1 = ParcelReader.readExactInt(parcel, field);
                    break;
                case 2:
                    value2 = ParcelReader.readExactInt(parcel, field);
                    break;
                case 3:
                    long3 = ParcelReader.readLong(parcel, field);
                    break;
                default:
                    ParcelReader.skipField(parcel, field);
                    break;
            }
        }

        ParcelReader.checkEnd(parcel, end);
        return new ActivityTransitionEvent(value1, value2, long3);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array factory required by Parcelable.Creator.
        return new ActivityTransitionEvent[size];
    }
}
