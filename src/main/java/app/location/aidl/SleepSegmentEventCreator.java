package app.location.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.location.SleepSegmentEvent;

/**
 * Rebuilds a SleepSegmentEvent from two longs (ids 1 and 2) and three ints (ids 3 to 5), in
 * constructor order.
 */
public final class SleepSegmentEventCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int object = ParcelReader.readObjectHeader(parcel);
        long l = 0L;
        long l1 = 0L;
        int obj = 0;
        int obj1 = 0;
        int obj2 = 0;

        // Absent fields stay 0; the id, not the field's position in the parcel, decides which
        // variable is set.
        while(parcel.dataPosition() < object) {
            int field = ParcelReader.readInt(parcel);
            switch(ParcelReader.getLowShort(field)) {
                case 1:
                    l = ParcelReader.readLong(parcel, field);
                    break;
                case 2:
                    l1 = ParcelReader.readLong(parcel, field);
                    break;
                case 3:
                    obj = ParcelReader.readExactInt(parcel, field);
                    break;
                case 4:
                    obj1 = ParcelReader.readExactInt(parcel, field);
                    break;
                case 5:
                    obj2 = ParcelReader.readExactInt(parcel, field);
                    break;
                default:
                    ParcelReader.skipField(parcel, field);
                    break;
            }
        }

        ParcelReader.checkEnd(parcel, object);
        // Both longs are passed on as read; this method does not check that l comes before l1.
        return new SleepSegmentEvent(l, l1, obj, obj1, obj2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SleepSegmentEvent[size];
    }
}
