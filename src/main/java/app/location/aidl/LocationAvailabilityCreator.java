/*
 * Decodes a zzbx from a Parcel: four int fields with ids 1 to 4. They are read by id up to the end
 * position from the header and passed to the constructor in id order.
 */
package app.location.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.location.zzbx;

public final class LocationAvailabilityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        int value1 = 0, value2 = 0, value3 = 0, value4 = 0;
        while(parcel.dataPosition() < end) {
            int field = ParcelReader.readInt(parcel);
            // Fields may arrive in any order; for example, ids 3 then 1 set value3 and value1 and
            // leave value2 and value4 at 0.
            switch(ParcelReader.getLowShort(field)) {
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
                default:
                    // Unknown ids are skipped.
                    ParcelReader.skipField(parcel, field);
                    break;
            }
        }

        ParcelReader.checkEnd(parcel, end);
        return new zzbx(value1, value2, value3, value4);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array for Parcelable.Creator.
        return new zzbx[size];
    }
}
