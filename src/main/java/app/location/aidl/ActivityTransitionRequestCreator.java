/*
 * Decodes an ActivityTransitionRequest from a Parcel. It holds two typed lists, of
 * ActivityTransition and ClientIdentity entries, and two strings, each taken by field id between
 * the object header and its end position.
 */
package app.location.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;

import java.util.ArrayList;

public final class ActivityTransitionRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Both lists stay null when their ids are absent; they are not replaced by empty lists
        // here.
        ArrayList transitions = null;
        String string2 = null;
        ArrayList clients = null;
        String string4 = null;
        while(parcel.dataPosition() < end) {
            int field = ParcelReader.readInt(parcel);
            switch(ParcelReader.getLowShort(field)) {
                case 1:
                    // The element type's CREATOR is passed to readTypedArrayList for the
                    // ActivityTransition entries; field 3 does the same with
                    // ClientIdentity.CREATOR.
                    transitions = ParcelReader.readTypedArrayList(parcel, field, ActivityTransition.CREATOR);
                    break;
                case 2:
                    string2 = ParcelReader.readString(parcel, field);
                    break;
                case 3:
                    clients = ParcelReader.readTypedArrayList(parcel, field, ClientIdentity.CREATOR);
                    break;
                case 4:
                    string4 = ParcelReader.readString(parcel, field);
                    break;
                // Unknown ids are skipped, and a repeated id overwrites the previous value.
                default:
                    ParcelReader.skipField(parcel, field);
                    break;
            }
        }

        ParcelReader.checkEnd(parcel, end);
        // string2 and string4 are separate fields; swapping them still compiles but mixes them up.
        return new ActivityTransitionRequest(transitions, string2, clients, string4);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array for the Parcelable.Creator contract.
        return new ActivityTransitionRequest[size];
    }
}
