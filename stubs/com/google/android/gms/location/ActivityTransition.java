/* Stand-in for Google Play services' ActivityTransition: only the members this project calls. */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import app.parcel.ParcelWriter;

/**
 * One activity transition; ActivityTransitionRequestCreator reads a list of them (id 1).
 * It carries no fields here, so it travels as an empty SafeParcel object.
 */
public class ActivityTransition implements Parcelable {

    public static final Parcelable.Creator CREATOR = new EmptyObjectCreator();

    public ActivityTransition() {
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
            // Skipped fields are lost, so every transition read back is empty; Play services'
            // class keeps its activity and transition types.
            return new ActivityTransition();
        }

        @Override
        public Object[] newArray(int size) {
            return new ActivityTransition[size];
        }
    }
}
