/*
 * Decodes a SleepSegmentEvent from a Parcel: two long fields, ids 1 and 2, and three int fields,
 * ids 3 to 5. They are read by id until the header's end position.
 */
package app.location.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.location.SleepSegmentEvent;

public final class SleepSegmentEventCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Missing longs stay 0L and missing ints stay 0; those defaults go to the constructor
        // unchanged.
        long long1 = 0L;
        long long2 = 0L;
        int value3 = 0;
        int value4 = 0;
        int value5 = 0;

        while(parcel.dataPosition() < end) {
            int field = ParcelReader.readInt(parcel);
            // Each id maps to one local; a repeated id overwrites the earlier read, so the last
            // occurrence wins.
            switch(ParcelReader.getLowShort(field)) {
                case 1:
                    long1 = ParcelReader.readLong(parcel, field);
                    break;
                case 2:
                    long2 = ParcelReader.readLong(parcel, field);
                    break;
                case 3:
                    value3 = ParcelReader.readExactInt(parcel, field);
                    break;
                case 4:
                    value4 = ParcelReader.readExactInt(parcel, field);
                    break;
                case 5:
                    value5 = ParcelReader.readExactInt(parcel, field);
                    break;
                default:
                    // Any other id is skipped so extra fields do not stop decoding.
                    ParcelReader.skipField(parcel, field);
                    break;
            }
        }

        ParcelReader.checkEnd(parcel, end);
        // Both longs are passed on as read; this method does not check that long1 precedes long2.
        return new SleepSegmentEvent(long1, long2, value3, value4, value5);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array for Parcelable.Creator.
        return new SleepSegmentEvent[size];
    }
}
