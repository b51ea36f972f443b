/* Stand-in for Google Play services' MethodInvocation: only the members this project calls. */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.internal.services.MethodInvocationCreator;
import app.parcel.ParcelWriter;

/**
 * One recorded method call: ints (ids 1 to 3, 8 and 9), longs (ids 4 and 5) and strings (ids 6
 * and 7), read back by MethodInvocationCreator.
 */
public class MethodInvocation implements Parcelable {

    public static final Parcelable.Creator CREATOR = new MethodInvocationCreator();

    private final int value1;
    private final int value2;
    private final int value3;
    private final long long4;
    private final long long5;
    private final String string6;
    private final String string7;
    private final int value8;
    private final int value9;

    public MethodInvocation(int value1, int value2, int value3, long long4, long long5, String string6,
            String string7, int value8, int value9) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.long4 = long4;
        this.long5 = long5;
        this.string6 = string6;
        this.string7 = string7;
        this.value8 = value8;
        this.value9 = value9;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.writeObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, value1);
        ParcelWriter.writeInt(parcel, 2, value2);
        ParcelWriter.writeInt(parcel, 3, value3);
        ParcelWriter.writeLong(parcel, 4, long4);
        ParcelWriter.writeLong(parcel, 5, long5);
        ParcelWriter.writeString(parcel, 6, string6, false);
        ParcelWriter.writeString(parcel, 7, string7, false);
        ParcelWriter.writeInt(parcel, 8, value8);
        // Always written: the creator reads an absent id 9 as -1, not as 0.
        ParcelWriter.writeInt(parcel, 9, value9);
        ParcelWriter.writeObjectEnd(parcel, header);
    }
}
