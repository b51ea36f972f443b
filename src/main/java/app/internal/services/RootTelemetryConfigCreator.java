/*
 * Rebuilds a RootTelemetryConfiguration from a tagged-field parcel. Ids 1 to 5 fill a version, two
 * booleans and two ints in constructor order. Any other id is skipped, and checkEnd checks the
 * final position against the end offset read from the header.
 */
package app.internal.services;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class RootTelemetryConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        int version = 0;
        boolean flag2 = false;
        boolean flag3 = false;
        int value4 = 0;
        // Fields that are absent keep these defaults, so an object with no fields decodes to
        // version 0, both flags false and both ints 0.
        int value5 = 0;
        while (parcel.dataPosition() < end) {
            int field = ParcelReader.readInt(parcel);
            switch (ParcelReader.getLowShort(field)) {
                case 1:
                    version = ParcelReader.readExactInt(parcel, field);
                    break;
                case 2:
                    flag2 = ParcelReader.readBoolean(parcel, field);
                    break;
                case 3:
                    flag3 = ParcelReader.readBoolean(parcel, field);
                    break;
                case 4:
                    value4 = ParcelReader.readExactInt(parcel, field);
                    break;
                case 5:
                    value5 = ParcelReader.readExactInt(parcel, field);
                    break;
                default:
                    ParcelReader.skipField(parcel, field);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new RootTelemetryConfiguration(version, flag2, flag3, value4, value5);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RootTelemetryConfiguration[i];
    }
}
