package app.location.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.location.DetectedActivity;

/**
 * Rebuilds a DetectedActivity from two int fields, ids 1 and 2.
 */
public final class DetectedActivityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int object = ParcelReader.readObjectHeader(parcel);
        int obj = 0;
        int obj1 = 0;
        // Missing ints stay 0; unknown ids are skipped and a repeated id keeps its last value.
        while(parcel.dataPosition() < object) {
            int field = ParcelReader.readInt(parcel);
            switch(ParcelReader.getLowShort(field)) {
                case 1:
                    obj = ParcelReader.readExactInt(parcel, field);
                    break;
                case 2:
                    obj1 = ParcelReader.readExactInt(parcel, field);
                    break;
                default:
                    ParcelReader.skipField(parcel, field);
                    break;
            }
        }

        ParcelReader.checkEnd(parcel, object);
        return new DetectedActivity(obj, obj1);
    }

    @Override
    public final Object[] newArray(int size) {
        // The elements start out null.
        return new DetectedActivity[size];
    }
}
