package app.location.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.location.SleepClassifyEvent;

/**
 * Rebuilds a SleepClassifyEvent from nine fields: ids 1 to 7 and 9 are ints, and id 8 is a
 * boolean.
 */
public final class SleepClassifyEventCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int object = ParcelReader.readObjectHeader(parcel);
        int obj = 0;
        int obj1 = 0;
        int obj2 = 0;
        int obj3 = 0;
        int obj4 = 0;
        int obj5 = 0;
        int obj6 = 0;
        boolean flag = false;
        int obj7 = 0;

        // Absent ints stay 0 and an absent flag stays false; unknown ids are skipped and repeated
        // ids overwrite.
        while(parcel.dataPosition() < object) {
            int field = ParcelReader.readInt(parcel);
            switch(ParcelReader.getLowShort(field)){
                case 1:
                    obj = ParcelReader.readExactInt(parcel, field);
                    break;
                case 2:
                    obj1 = ParcelReader.readExactInt(parcel, field);
                    break;
                case 3:
                    obj2 = ParcelReader.readExactInt(parcel, field);
                    break;
                case 4:
                    obj3 = ParcelReader.readExactInt(parcel, field);
                    break;
                case 5:
                    obj4 = ParcelReader.readExactInt(parcel, field);
                    break;
                case 6:
                    obj5 = ParcelReader.readExactInt(parcel, field);
                    break;
                case 7:
                    obj6 = ParcelReader.readExactInt(parcel, field);
                    break;
                case 8:
                    flag = ParcelReader.readBoolean(parcel, field);
                    break;
                case 9:
                    obj7 = ParcelReader.readExactInt(parcel, field);
                    break;
                default:
                    ParcelReader.skipField(parcel, field);
                    break;
            }
        }

        ParcelReader.checkEnd(parcel, object);
        // obj7 holds id 9 and comes after flag (id 8), which keeps the arguments in id order.
        return new SleepClassifyEvent(obj, obj1, obj2, obj3, obj4, obj5, obj6, flag, obj7);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SleepClassifyEvent[size];
    }
}
