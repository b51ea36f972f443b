/*
 * Decodes an ActivityTransitionResult from a Parcel: a list of ActivityTransitionEvent entries
 * under id 1 and a Bundle under id 2. Fields are read one by one up to the end position from the
 * header.
 */
package app.location.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;

import java.util.ArrayList;

public final class ActivityTransitionResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Both stay null if their ids never appear, and the constructor then receives null.
        ArrayList list = null;
        Bundle bundle = null;
        while(parcel.dataPosition() < end) {
            int field = ParcelReader.readInt(parcel);
            switch(ParcelReader.getLowShort(field)) {
                case 1:
                    list = ParcelReader.readTypedArrayList(parcel, field, ActivityTransitionEvent.CREATOR);
                    break;
                case 2:
                    bundle = ParcelReader.readBundle(parcel, field);
                    break;
                default:
                    // Other ids are skipped so extra fields do not stop decoding.
                    ParcelReader.skipField(parcel, field);
                    break;
            }
        }

        ParcelReader.checkEnd(parcel, end);
        return new ActivityTransitionResult(list, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array factory for Parcelable.Creator.
        return new ActivityTransitionResult[size];
    }
}
