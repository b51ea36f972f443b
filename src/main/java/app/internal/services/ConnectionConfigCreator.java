package app.internal.services;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class ConnectionConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The header gives the end position, and fields are read until the parcel reaches it.
        int parcelReadObjectHeader = ParcelReader.readObjectHeader(parcel);
        RootTelemetryConfiguration rootTelemetryConfiguration = null;
        int[] iArr = null;
        int[] iArr2 = null;
        boolean z = false;
        boolean z2 = false;
        int i = 0;
        while (parcel.dataPosition() < parcelReadObjectHeader) {
            int parcelReadInt = ParcelReader.readInt(parcel);
            // Ids: 1 is a nested root config, 2 and 3 are booleans, 4 and 6 are int arrays, 5 is
            // an int. Any other id is skipped.
            switch (ParcelReader.getLowShort(parcelReadInt)) {
                case 1:
                    // The nested object is read with RootTelemetryConfiguration.CREATOR.
                    rootTelemetryConfiguration = (RootTelemetryConfiguration) ParcelReader.readParcelable(parcel, parcelReadInt, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    z = ParcelReader.readBoolean(parcel, parcelReadInt);
                    break;
                case 3:
                    z2 = ParcelReader.readBoolean(parcel, parcelReadInt);
                    break;
                case 4:
                    iArr = ParcelReader.readIntArray(parcel, parcelReadInt);
                    break;
                case 5:
                    i = ParcelReader.readExactInt(parcel, parcelReadInt);
                    break;
                case 6:
                    iArr2 = ParcelReader.readIntArray(parcel, parcelReadInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, parcelReadInt);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, parcelReadObjectHeader);
        // Absent fields stay null for the config and arrays, or false and 0 otherwise. Constructor
        // arguments follow the field id order.
        return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, z, z2, iArr, i, iArr2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionTelemetryConfiguration[i];
    }
}
