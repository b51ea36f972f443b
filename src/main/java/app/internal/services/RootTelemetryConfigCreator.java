package app.internal.services;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class RootTelemetryConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The header gives the end position, and fields are read until the parcel reaches it.
        int parcelReadObjectHeader = ParcelReader.readObjectHeader(parcel);
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < parcelReadObjectHeader) {
            int parcelReadInt = ParcelReader.readInt(parcel);
            // The id from each field header picks the slot: 1, 4 and 5 are ints, 2 and 3 are
            // booleans.
            switch (ParcelReader.getLowShort(parcelReadInt)) {
                case 1:
                    i = ParcelReader.readExactInt(parcel, parcelReadInt);
                    break;
                case 2:
                    z = ParcelReader.readBoolean(parcel, parcelReadInt);
                    break;
                case 3:
                    z2 = ParcelReader.readBoolean(parcel, parcelReadInt);
                    break;
                case 4:
                    i2 = ParcelReader.readExactInt(parcel, parcelReadInt);
                    break;
                case 5:
                    i3 = ParcelReader.readExactInt(parcel, parcelReadInt);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields still parses.
                    ParcelReader.skipField(parcel, parcelReadInt);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, parcelReadObjectHeader);
        // Fields absent from the parcel keep their defaults of 0 or false.
        return new RootTelemetryConfiguration(i, z, z2, i2, i3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RootTelemetryConfiguration[i];
    }
}
