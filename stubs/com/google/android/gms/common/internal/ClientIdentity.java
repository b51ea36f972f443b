/* Stand-in for Google Play services' ClientIdentity: only the members this project calls. */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import app.parcel.ParcelWriter;

/**
 * The identity of a client; ActivityTransitionRequestCreator reads a list of them (id 3).
 * It carries no fields here, so it travels as an empty SafeParcel object.
 */
public class ClientIdentity implements Parcelable {

    public static final Parcelable.Creator CREATOR = new EmptyObjectCreator();

    public ClientIdentity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.writeObjectHeader(parcel);
        ParcelWriter.writeObjectEnd(parcel, header);
    }

    /**
     * Reads the object and skips whatever fields it holds, like the project's creators do with
     * ids they don't know.
     */
    private static final class EmptyObjectCreator implements Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipField(parcel, ParcelReader.readInt(parcel));
            }
            ParcelReader.checkEnd(parcel, end);
            // Skipped fields are lost, so every ClientIdentity read back is empty; the Play
            // services class keeps what the sender wrote.
            return new ClientIdentity();
        }

        @Override
        public Object[] newArray(int size) {
            return new ClientIdentity[size];
        }
    }
}
