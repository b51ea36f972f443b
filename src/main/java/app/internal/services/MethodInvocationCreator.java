package app.internal.services;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.common.internal.MethodInvocation;

public final class MethodInvocationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcelReadObjectHeader = ParcelReader.readObjectHeader(parcel);
        // Defaults to -1 when field 9 is absent, unlike the other ints, which default to 0.
        int i = -1;
        long j = 0;
        long j2 = 0;
        String str = null;
        String str2 = null;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        while (parcel.dataPosition() < parcelReadObjectHeader) {
            int parcelReadInt = ParcelReader.readInt(parcel);
            // Ids 1 to 3 and 8 to 9 are ints, 4 and 5 are longs, 6 and 7 are strings. Any other id
            // is skipped.
            switch (ParcelReader.getLowShort(parcelReadInt)) {
                case 1:
                    i2 = ParcelReader.readExactInt(parcel, parcelReadInt);
                    break;
                case 2:
                    i3 = ParcelReader.readExactInt(parcel, parcelReadInt);
                    break;
                case 3:
                    i4 = ParcelReader.readExactInt(parcel, parcelReadInt);
                    break;
                case 4:
                    j = ParcelReader.readLong(parcel, parcelReadInt);
                    break;
                case 5:
                    j2 = ParcelReader.readLong(parcel, parcelReadInt);
                    break;
                case 6:
                    str = ParcelReader.readString(parcel, parcelReadInt);
                    break;
                case 7:
                    str2 = ParcelReader.readString(parcel, parcelReadInt);
                    break;
                case 8:
                    i5 = ParcelReader.readExactInt(parcel, parcelReadInt);
                    break;
                case 9:
                    i = ParcelReader.readExactInt(parcel, parcelReadInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, parcelReadInt);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, parcelReadObjectHeader);
        // Arguments follow field ids 1 to 9, so field 9 lands last even though it is declared
        // first. Absent strings stay null.
        return new MethodInvocation(i2, i3, i4, j, j2, str, str2, i5, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MethodInvocation[i];
    }
}
