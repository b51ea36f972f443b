/*
 * Exercises the field format shared by ParcelWriter and ParcelReader. An object opens with a
 * header, holds fields that each start with an int whose low 16 bits are the id, and is closed by
 * writeObjectEnd. The first test writes fields of many types, including one id with no matching
 * case, then reads them in a loop bounded by the end position that readObjectHeader returns. The
 * second test feeds malformed parcels and expects ParcelReadException.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcel;

import app.location.aidl.SleepSegmentEventCreator;
import app.parcel.ParcelReader.ParcelReadException;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelFieldsTest {

    @Test
    public void writtenFieldsReadBackAndUnknownIdsAreSkipped() {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        Parcel parcel = Parcel.obtain();
        // The returned value must be handed to writeObjectEnd once all fields are written; the two
        // calls pair up around the fields.
        int header = ParcelWriter.writeObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, -7);
        // Id 99 has no case in the read loop, so the reader must step over it with skipField and
        // still land on field 2.
        ParcelWriter.writeStringArray(parcel, 99, new String[] {"unknown", "field"}, false);
        ParcelWriter.writeLong(parcel, 2, 1L << 40);
        ParcelWriter.writeBoolean(parcel, 3, true);
        ParcelWriter.writeString(parcel, 4, "text", false);
        ParcelWriter.writeBundle(parcel, 5, bundle, false);
        ParcelWriter.writeIntArray(parcel, 6, new int[] {3, 1, 2}, false);
        ParcelWriter.writeParcelableList(parcel, 7, Arrays.asList(new Point(1, 2), new Point(3, 4)), false);
        ParcelWriter.writeParcelable(parcel, 8, new Point(5, 6), 0, false);
        // With the last argument true, a null string still gets a field, so the read overwrites
        // the "not read" marker in read[9] with null.
        ParcelWriter.writeString(parcel, 9, null, true);
        ParcelWriter.writeObjectEnd(parcel, header);
        parcel.setDataPosition(0);

        // Returns the position where the object ends; the loop reads fields until it gets there.
        int end = ParcelReader.readObjectHeader(parcel);
        Object[] read = new Object[10];
        read[9] = "not read";
        while (parcel.dataPosition() < end) {
            int field = ParcelReader.readInt(parcel);
            // The field header int is kept and passed to every read call, because each reader
            // needs it as well as the id.
            int id = ParcelReader.getLowShort(field);
            switch (id) {
                case 1: read[id] = ParcelReader.readExactInt(parcel, field); break;
                case 2: read[id] = ParcelReader.readLong(parcel, field); break;
                case 3: read[id] = ParcelReader.readBoolean(parcel, field); break;
                case 4: read[id] = ParcelReader.readString(parcel, field); break;
                case 5: read[id] = ParcelReader.readBundle(parcel, field); break;
                case 6: read[id] = ParcelReader.readIntArray(parcel, field); break;
                case 7: read[id] = ParcelReader.readTypedArrayList(parcel, field, Point.CREATOR); break;
                case 8: read[id] = ParcelReader.readParcelable(parcel, field, Point.CREATOR); break;
                case 9: read[id] = ParcelReader.readString(parcel, field); break;
                // Unknown ids are skipped rather than rejected, so a reader tolerates fields it
                // does not know.
                default: ParcelReader.skipField(parcel, field); break;
            }
        }
        // Confirms that reading stopped exactly at the object's end.
        ParcelReader.checkEnd(parcel, end);

        assertEquals(-7, read[1]);
        assertEquals(1L << 40, read[2]);
        assertEquals(true, read[3]);
        assertEquals("text", read[4]);
        assertEquals("v", ((Bundle) read[5]).getString("k"));
        assertArrayEquals(new int[] {3, 1, 2}, (int[]) read[6]);
        assertEquals(Arrays.asList(new Point(1, 2), new Point(3, 4)), read[7]);
        assertEquals(new Point(5, 6), read[8]);
        assertNull(read[9]);
        parcel.recycle();
    }

    @Test
    public void malformedParcelsThrow() {
        // A field header where the object header should be.
        Parcel notObject = Parcel.obtain();
        // Writes only a field header with id 1, so readObjectHeader finds no object header.
        ParcelWriter.writeInt(notObject, 1, 5);
        notObject.setDataPosition(0);
        assertThrows(ParcelReadException.class, () -> ParcelReader.readObjectHeader(notObject));

        // A long read as an int.
        Parcel sizes = Parcel.obtain();
        ParcelWriter.writeLong(sizes, 1, 5L);
        sizes.setDataPosition(0);
        // sizes.readInt() consumes the long field's header, and readExactInt refuses to read that
        // field as an int.
        assertThrows(ParcelReadException.class, () -> ParcelReader.readExactInt(sizes, sizes.readInt()));

        // An object whose size ends inside its last field: the creator reads past the end.
        Parcel overrun = Parcel.obtain();
        // The object header is built by hand from two raw ints: a header word and a size of 8.
        // That size is smaller than the long field that follows, so the field runs past the
        // declared end.
        overrun.writeInt(0xFFFF4F45);
        overrun.writeInt(8);
        ParcelWriter.writeLong(overrun, 1, 5L);
        overrun.setDataPosition(0);
        assertThrows(ParcelReadException.class, () -> new SleepSegmentEventCreator().createFromParcel(overrun));
    }
}
