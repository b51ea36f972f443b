/* Stand-in for Google Play services' zzk (callback data): a Parcelable with its own creator. */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import app.parcel.ParcelWriter;

public class zzk implements Parcelable {

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectHeader(parcel);
            // No fields are known here, so any the sender wrote are skipped.
            while (parcel.dataPosition() < end) {
                ParcelReader.skipField(parcel, ParcelReader.readInt(parcel));
            }
            ParcelReader.checkEnd(parcel, end);
            return new zzk();
        }

        @Override
        public Object[] newArray(int size) {
            return new zzk[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObjectEnd(parcel, ParcelWriter.writeObjectHeader(parcel));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
