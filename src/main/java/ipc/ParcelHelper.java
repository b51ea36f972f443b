/*
 * Two independent static helpers for hand-written transaction code: readTypedObject reads one
 * object from the parcel's current position, and enforceNoDataAvail is called after the last read
 * to confirm that nothing is left.
 */
package ipc;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reading helpers for binder stubs that unpack transaction data by hand.
 */
public abstract class ParcelHelper {

    /**
     * Reads an object written as a presence int (0 for null) followed by the object itself.
     * @param parcel to read from
     * @param creator that reads the object when one is present
     * @return the object, or null
     */
    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        // The presence int is read either way, so the next read starts after it.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /**
     * Confirms that the request has been read to its end; left-over data means the sender and
     * this side disagree about the transaction's arguments.
     * @throws BadParcelableException when unread data is left
     */
    public static void enforceNoDataAvail(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            // dataAvail counts the bytes between the position and the end: with 8 bytes left the
            // message reads Parcel has 8 unread bytes.
            throw new BadParcelableException("Parcel has " + unread + " unread bytes");
        }
    }
}
