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
        // The header gives the end position, and the loop stops when the parcel reaches it.
        int parcelReadObjectHeader = ParcelReader.readObjectHeader(parcel);
        ArrayList arrayList = null;
        int i = 0;
        while (parcel.dataPosition() < parcelReadObjectHeader) {
            int parcelReadInt = ParcelReader.readInt(parcel);
            int lowShort = ParcelReader.getLowShort(parcelReadInt);
            // Field 1 is the int and field 2 is a typed list of MethodInvocation; any other id is
            // skipped.
            if (lowShort == 1) {
                i = ParcelReader.readExactInt(parcel, parcelReadInt);
            } else if (lowShort != 2) {
                ParcelReader.skipField(parcel, parcelReadInt);
            } else {
                arrayList = ParcelReader.readTypedArrayList(parcel, parcelReadInt, MethodInvocation.CREATOR);
            }
        }
        ParcelReader.checkEnd(parcel, parcelReadObjectHeader);
        // If field 2 is absent, the list passed is null, not empty.
        return new TelemetryData(i, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TelemetryData[i];
    }
}
