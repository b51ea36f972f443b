package app.location.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.location.ActivityTransitionEvent;

/**
 * Rebuilds an ActivityTransitionEvent from two ints (ids 1 and 2) and a long (id 3).
 */
public final class ActivityTransitionEventCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int object = ParcelReader.readObjectHeader(parcel);
        int obj = 0, obj1 = 0;
        long obj2 = 0L;
        // Fields are matched by id, not by position; absent ones stay 0 and unknown ids are
        // skipped.
        while(parcel.dataPosition() < object) {
            int field = ParcelReader.readInt(parcel);
            switch(ParcelReader.getLowShort(field)) {
                case 1:
                    obj = ParcelReader.readExactInt(parcel, field);
                    break;
                case 2:
                    obj1 = ParcelReader.readExactInt(parcel, field);
                    break;
                case 3:
                    obj2 = ParcelReader.readLong(parcel, field);
                    break;
                default:
                    ParcelReader.skipField(parcel, field);
                    break;
            }
        }

        ParcelReader.checkEnd(parcel, object);
        // Argument order follows the field ids.
        return new ActivityTransitionEvent(obj, obj1, obj2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityTransitionEvent[size];
    }
}
