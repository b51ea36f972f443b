/*
 * Rebuilds TelemetryData from a tagged-field parcel: id 1 holds an int and id 2 a list of
 * MethodInvocation decoded with its CREATOR, while any other id is skipped.
 */
package app.internal.services;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.ArrayList;

public final class TelemetryDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Stays null if field 2 is absent, so TelemetryData then receives a null list rather than
        // an empty one.
        ArrayList invocations = null;
        int value1 = 0;
        while (parcel.dataPosition() < end) {
            int field = ParcelReader.readInt(parcel);
            int id = ParcelReader.getLowShort(field);
            if (id == 1) {
                value1 = ParcelReader.readExactInt(parcel, field);
            } else if (id != 2) {
                ParcelReader.skipField(parcel, field);
            } else {
                invocations = ParcelReader.readTypedArrayList(parcel, field, MethodInvocation.CREATOR);
            }
        }
        // Checks the read position against the end offset taken from the object header.
        ParcelReader.checkEnd(parcel, end);
        return new TelemetryData(value1, invocations);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TelemetryData[i];
    }
}
