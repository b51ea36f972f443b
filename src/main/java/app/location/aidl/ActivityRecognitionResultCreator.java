/*
 * Rebuilds an ActivityRecognitionResult from a Parcel as a Parcelable.Creator. It reads the object
 * header to get an end position, walks tagged fields until that position, keeps one local per
 * known id, and passes them to the constructor.
 */
package app.location.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;

public final class ActivityRecognitionResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's data stops; the loop stops there and checkEnd is then
        // called with it.
        int end = ParcelReader.readObjectHeader(parcel);
        ArrayList arraylist = null;
        Bundle bundle = null;
        long long2 = 0L;
        long long3 = 0L;
        int value4 = 0;
        while(parcel.dataPosition() < end) {
            // Each field starts with a header int whose low short is the field id; the whole
            // header is passed on to the matching read call.
            int field = ParcelReader.readInt(parcel);
            // Ids absent from the parcel leave their defaults (null, 0L, 0). A repeated id
            // overwrites the earlier value, so the last one wins.
            switch(ParcelReader.getLowShort(field)) {
                case 1:
                    arraylist = ParcelReader.readTypedArrayList(parcel, field, DetectedActivity.CREATOR);
                    break;
                case 2:
                    long2 = ParcelReader.readLong(parcel, field);
                    break;
                case 3:
                    long3 = ParcelReader.readLong(parcel, field);
                    break;
                case 4:
                    value4 = ParcelReader.readExactInt(parcel, field);
                    break;
                case 5:
                    bundle = ParcelReader.readBundle(parcel, field);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                    // still decodes.
                    ParcelReader.skipField(parcel, field);
                    break;
            }
        }

        ParcelReader.checkEnd(parcel, end);
        return new ActivityRecognitionResult(arraylist, long2, long3, value4, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array of the requested size, as the Parcelable.Creator contract
        // requires.
        return new ActivityRecognitionResult[size];
    }
}
