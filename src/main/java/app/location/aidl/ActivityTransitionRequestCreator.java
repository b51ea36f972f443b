package app.location.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;

import java.util.ArrayList;

/**
 * Rebuilds an ActivityTransitionRequest from a transition list, a string, a ClientIdentity list
 * and a second string (ids 1 to 4).
 */
public final class ActivityTransitionRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int object = ParcelReader.readObjectHeader(parcel);
        ArrayList list = null;
        String s = null;
        ArrayList list1 = null;
        String s1 = null;
        // Both lists and both strings are null when absent; a repeated id keeps only its last
        // value.
        while(parcel.dataPosition() < object) {
            int field = ParcelReader.readInt(parcel);
            switch(ParcelReader.getLowShort(field)) {
                case 1:
                    list = ParcelReader.readTypedArrayList(parcel, field, ActivityTransition.CREATOR);
                    break;
                case 2:
                    s = ParcelReader.readString(parcel, field);
                    break;
                case 3:
                    list1 = ParcelReader.readTypedArrayList(parcel, field, ClientIdentity.CREATOR);
                    break;
                case 4:
                    s1 = ParcelReader.readString(parcel, field);
                    break;
                default:
                    ParcelReader.skipField(parcel, field);
                    break;
            }
        }

        ParcelReader.checkEnd(parcel, object);
        // s and s1 are separate fields; swapping them here still compiles but mixes them up.
        return new ActivityTransitionRequest(list, s, list1, s1);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityTransitionRequest[size];
    }
}
