/*
 * Rebuilds a ConnectionTelemetryConfiguration from a parcel laid out as a header followed by
 * tagged fields. The loop reads each field's header int, switches on the id that getLowShort takes
 * from it, and stores ids 1 to 6 in locals. Other ids are skipped, so extra fields do not stop the
 * read.
 */
package app.internal.services;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class ConnectionConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end offset bounds the loop, and checkEnd later checks the final position
        // against it.
        int end = ParcelReader.readObjectHeader(parcel);
        RootTelemetryConfiguration rootConfig = null;
        int[] array4 = null;
        int[] array6 = null;
        boolean flag2 = false;
        boolean flag3 = false;
        // Fields that never appear keep these defaults: for a parcel holding only field 1, both
        // flags are false, value5 is 0 and both arrays are null.
        int value5 = 0;
        while (parcel.dataPosition() < end) {
            int field = ParcelReader.readInt(parcel);
            switch (ParcelReader.getLowShort(field)) {
                case 1:
                    rootConfig = (RootTelemetryConfiguration) ParcelReader.readParcelable(parcel, field, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    flag2 = ParcelReader.readBoolean(parcel, field);
                    break;
                case 3:
                    flag3 = ParcelReader.readBoolean(parcel, field);
                    break;
                case 4:
                    array4 = ParcelReader.readIntArray(parcel, field);
                    break;
                case 5:
                    value5 = ParcelReader.readExactInt(parcel, field);
                    break;
                case 6:
                    array6 = ParcelReader.readIntArray(parcel, field);
                    break;
                default:
                    ParcelReader.skipField(parcel, field);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new ConnectionTelemetryConfiguration(rootConfig, flag2, flag3, array4, value5, array6);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionTelemetryConfiguration[i];
    }
}
