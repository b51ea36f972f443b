/*
 * Writes fields in the layout ParcelReader decodes: an int header with the field id in the low 16
 * bits and a size in the high 16 bits, followed by the payload. Fixed-width values put their size
 * straight into the header. Variable-length values write a header with all high bits set and a
 * placeholder int, then the payload, and then go back to store its length. For a null value, a
 * nullable field gets a zero-size header and a non-nullable one is left out. Objects are framed by
 * writeObjectHeader and then writeObjectEnd, which takes the value writeObjectHeader returned.
 */
package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public abstract class ParcelWriter {
    /**
     * The fieldID must fit in the low 16 bits or it overlaps the size. For example, fieldID 3 with
     * size 8 gives 0x00080003.
     */
    private static void writeHeader(Parcel parcel, int fieldID, int size) {
        int header = fieldID | (size << 16);
        parcel.writeInt(header);
    }

    /**
     * A null with nullable set becomes a zero-size header, which ParcelReader turns back into
     * null. Without nullable, nothing is written, so the field is simply absent.
     */
    public static void writeString(Parcel parcel, int fieldID, String string, boolean nullable) {
        if (string == null) {
            if (nullable) {
                writeHeader(parcel, fieldID, 0);
            }
            return;
        }

        int start = writeObjectStart(parcel, fieldID);
        parcel.writeString(string);
        updateSize(parcel, start);
    }

    /**
     * Always uses the fixed 8-byte form, which readNullableLong expects alongside the zero-size
     * null.
     */
    public static void writeNullableLong(Parcel parcel, int fieldID, Long value, boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeHeader(parcel, fieldID, 0);
            }
            return;
        }

        writeHeader(parcel, fieldID, 8);
        parcel.writeLong(value);
    }

    public static void writeLong(Parcel parcel, int fieldID, long value) {
        writeHeader(parcel, fieldID, 8);
        parcel.writeLong(value);
    }

    /**
     * The short is widened to an int, so the payload is 4 bytes, matching readShort's size check.
     */
    public static void writeShort(Parcel parcel, int fieldID, short value) {
        writeHeader(parcel, fieldID, 4);
        parcel.writeInt(value);
    }

    /**
     * Writes 1 or 0, although the reader accepts any nonzero value as true.
     */
    public static void writeBoolean(Parcel parcel, int fieldID, boolean boolValue) {
        writeHeader(parcel, fieldID, 4);
        parcel.writeInt(boolValue ? 1 : 0);
    }

    public static void writeBundle(Parcel parcel, int fieldID, Bundle bundle, boolean nullable) {
        if (bundle == null) {
            if (nullable) {
                writeHeader(parcel, fieldID, 0);
            }
            return;
        }

        int start = writeObjectStart(parcel, fieldID);
        parcel.writeBundle(bundle);
        updateSize(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int fieldID, Parcelable parcelable, int flags, boolean nullable) {
        if (parcelable == null) {
            if (nullable) {
                writeHeader(parcel, fieldID, 0);
            }
            return;
        }

        int start = writeObjectStart(parcel, fieldID);
        parcelable.writeToParcel(parcel, flags);
        updateSize(parcel, start);
    }

    /**
     * The layout is the element count, then for each element either 0 for null or a byte length
     * followed by the element's bytes.
     */
    public static void writeTypedArray(Parcel parcel, int fieldID, Parcelable[] array, int flags, boolean nullable) {
        if (array == null) {
            if (nullable) {
                writeHeader(parcel, fieldID, 0);
            }
            return;
        }

        int start = writeObjectStart(parcel, fieldID);
        int length = array.length;

        parcel.writeInt(length);

        for (int i = 0; i < length; i++) {
            Parcelable parcelable = array[i];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, parcelable, flags);
            }
        }

        updateSize(parcel, start);
    }

    public static void writeDouble(Parcel parcel, int fieldID, double value) {
        writeHeader(parcel, fieldID, 8);
        parcel.writeDouble(value);
    }

    public static void writeIntArray(Parcel parcel, int fieldID, int[] array, boolean nullable) {
        if (array == null) {
            if (nullable) {
                writeHeader(parcel, fieldID, 0);
            }
            return;
        }

        int start = writeObjectStart(parcel, fieldID);
        parcel.writeIntArray(array);
        updateSize(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int fieldID, String[] array, boolean nullable) {
        if (array == null) {
            if (nullable) {
                writeHeader(parcel, fieldID, 0);
            }
            return;
        }

        int start = writeObjectStart(parcel, fieldID);
        parcel.writeStringArray(array);
        updateSize(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int fieldID, List list, boolean nullable) {
        if (list == null) {
            if (nullable) {
                writeHeader(parcel, fieldID, 0);
            }
            return;
        }

        int start = writeObjectStart(parcel, fieldID);
        parcel.writeStringList(list);
        updateSize(parcel, start);
    }

    public static void writeFloat(Parcel parcel, int fieldID, float value) {
        writeHeader(parcel, fieldID, 4);
        parcel.writeFloat(value);
    }

    public static void writeStrongBinder(Parcel parcel, int fieldID, IBinder binder, boolean nullable) {
        if (binder == null) {
            if (nullable) {
                writeHeader(parcel, fieldID, 0);
            }
            return;
        }

        int start = writeObjectStart(parcel, fieldID);
        parcel.writeStrongBinder(binder);
        updateSize(parcel, start);
    }

    /**
     * Uses the same element layout as writeTypedArray, but always with flags 0 rather than a
     * caller-supplied value.
     */
    public static void writeParcelableList(Parcel parcel, int fieldID, List list, boolean nullable) {
        if (list == null) {
            if (nullable) {
                writeHeader(parcel, fieldID, 0);
            }
            return;
        }

        int start = writeObjectStart(parcel, fieldID);
        int length = list.size();

        parcel.writeInt(length);

        for (int i = 0; i < length; i++) {
            Parcelable parcelable = ((Parcelable)list.get(i));
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, parcelable, 0);
            }
        }

        updateSize(parcel, start);
    }

    /**
     * Copies the nested parcel's whole data from offset 0, whatever its current position is.
     */
    public static void writeParcel(Parcel parcel, int fieldID, Parcel nestedParcel, boolean nullable) {
        if (nestedParcel == null) {
            if (nullable) {
                writeHeader(parcel, fieldID, 0);
            }
            return;
        }

        int start = writeObjectStart(parcel, fieldID);
        parcel.appendFrom(nestedParcel, 0, nestedParcel.dataSize());
        updateSize(parcel, start);
    }

    /**
     * The returned payload start must be passed to writeObjectEnd after the object's fields are
     * written, so that the size covers all of them.
     */
    public static int writeObjectHeader(Parcel parcel) {
        return writeObjectStart(parcel, 0x00004F45);
    }

    public static void writeObjectEnd(Parcel parcel, int objectHeader) {
        updateSize(parcel, objectHeader);
    }

    // Writes the header with a placeholder size and returns where the payload starts.
    private static int writeObjectStart(Parcel parcel, int fieldID) {
        int header = fieldID | 0xFFFF0000;
        parcel.writeInt(header);

        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Goes back and fills in the placeholder size written by writeObjectStart.
    private static void updateSize(Parcel parcel, int objectHeader) {
        // For example, if the header is at 0 and the placeholder at 4, the payload starts at 8. If
        // it ends at 20, then 12 is written at offset 4 and the position returns to 20 for further
        // writes.
        int end = parcel.dataPosition();
        parcel.setDataPosition(objectHeader-4);
        parcel.writeInt(end-objectHeader);
        parcel.setDataPosition(end);
    }

    /**
     * Writes 1 as a placeholder, then overwrites it with the nested object's byte length. Each
     * non-null element is thus length-prefixed, while a null element is the bare 0 written by the
     * caller.
     */
    private static void writeNestedParcelable(Parcel parcel, Parcelable nested, int flags) {
        int position2 = parcel.dataPosition();
        parcel.writeInt(1);
        int position3 = parcel.dataPosition();
        nested.writeToParcel(parcel, flags);
        int position4 = parcel.dataPosition();
        parcel.setDataPosition(position2);
        parcel.writeInt(position4-position3);
        parcel.setDataPosition(position4);
    }

    public static void writeInt(Parcel parcel, int fieldID, int value) {
        writeHeader(parcel, fieldID, 4);
        parcel.writeInt(value);
    }
}
