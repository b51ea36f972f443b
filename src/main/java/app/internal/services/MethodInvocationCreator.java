/*
 * Rebuilds a MethodInvocation from a tagged-field parcel. The id that getLowShort takes from each
 * field header picks which of nine locals gets the value, and the locals go to the constructor in
 * id order 1 to 9. Unknown ids are skipped, and checkEnd checks the final position against the end
 * offset from the object header.
 */
package app.internal.services;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.common.internal.MethodInvocation;

public final class MethodInvocationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Unlike the other fields, which default to 0 or null, field 9 defaults to -1 when absent;
        // a parcel carrying only field 1 therefore yields a value9 of -1.
        int value9 = -1;
        long long4 = 0;
        long long5 = 0;
        String string6 = null;
        String string7 = null;
        int value1 = 0;
        int value2 = 0;
        int value3 = 0;
        int value8 = 0;
        while (parcel.dataPosition() < end) {
            int field = ParcelReader.readInt(parcel);
            switch (ParcelReader.getLowShort(field)) {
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
                    // Fields 4 and 5 are read as longs and 6 and 7 as strings; every other known
                    // field is read as an int.
                    long4 = ParcelReader.readLong(parcel, field);
                    break;
                case 5:
                    long5 = ParcelReader.readLong(parcel, field);
                    break;
                case 6:
                    string6 = ParcelReader.readString(parcel, field);
                    break;
                case 7:
                    string7 = ParcelReader.readString(parcel, field);
                    break;
                case 8:
                    value8 = ParcelReader.readExactInt(parcel, field);
                    break;
                case 9:
                    value9 = ParcelReader.readExactInt(parcel, field);
                    break;
                default:
                    ParcelReader.skipField(parcel, field);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new MethodInvocation(value1, value2, value3, long4, long5, string6, string7, value8, value9);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MethodInvocation[i];
    }
}
