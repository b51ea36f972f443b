package app.location.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.location.zzbx;

/**
 * Builds a zzbx from four int fields with ids 1 to 4; newArray returns zzbx arrays to match.
 */
public final class LocationAvailabilityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int object = ParcelReader.readObjectHeader(parcel);
        int obj = 0, obj1 = 0, obj2 = 0, obj3 = 0;
        // An absent field stays 0, so a missing value cannot be told apart from a zero that was
        // sent.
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
                    obj2 = ParcelReader.readExactInt(parcel, field);
                    break;
                case 4:
                    obj3 = ParcelReader.readExactInt(parcel, field);
                    break;
                default:
                    ParcelReader.skipField(parcel, field);
                    break;
            }
        }

        ParcelReader.checkEnd(parcel, object);
        return new zzbx(obj, obj1, obj2, obj3);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbx[size];
    }
}
