/*
 * Reads fields from a Parcel laid out as an int header followed by a payload, with the field id in
 * the header's low 16 bits and the payload size in its high 16 bits or in a following int. Each
 * reader takes the already-read header as fieldSize, so the caller reads the header with readInt
 * and then picks the matching typed reader. Variable-length readers return null for a zero-size
 * field and finish at start + size. readObjectHeader returns the end offset of an object's body,
 * and checkEnd checks that offset once the fields have been read.
 */
package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;

public abstract class ParcelReader {
    /**
     * Like the other variable-length readers, it decodes the size, returns null on zero, and reads
     * the payload with the matching Parcel method. It then sets the position to start + size, so
     * the next field is read from its declared offset however many bytes the inner read consumed.
     */
    public static float[] readFloatArray(Parcel parcel, int fieldSize) {
        int size = readSize(parcel, fieldSize);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        float[] array = parcel.createFloatArray();
        parcel.setDataPosition(start + size);

        return array;
    }

    public static Object[] readTypedArray(Parcel parcel, int fieldSize, Parcelable.Creator creator) {
        int size = readSize(parcel, fieldSize);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        Object[] array = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return array;
    }

    public static String[] readStringArray(Parcel parcel, int fieldSize) {
        int size = readSize(parcel, fieldSize);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        String[] array = parcel.createStringArray();
        parcel.setDataPosition(start + size);
        return array;
    }

    public static ArrayList readStringArrayList(Parcel parcel, int fieldSize) {
        int size = readSize(parcel, fieldSize);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        ArrayList<String> list = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);

        return list;
    }

    public static byte[] readByteArray(Parcel parcel, int fieldSize) {
        int size = readSize(parcel, fieldSize);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        byte[] array = parcel.createByteArray();
        parcel.setDataPosition(start + size);

        return array;
    }

    /**
     * Used where the size has already been read, so the caller can first treat zero as null and
     * only then insist on an exact width.
     */
    private static void checkSize(Parcel parcel, int fieldSize, int actual, int expected) {
        if (actual != expected) {
            throw  new ParcelReadException("Expected size " + expected + " got " + actual + " (0x" + Integer.toHexString(actual) + ")", parcel);
        }
    }

    /**
     * Serves the non-nullable fixed-width readers, so a zero size fails here too; these fields
     * have no null form.
     */
    private static void readAndCheckSize(Parcel parcel, int fieldSize, int expected) {
        int size = readSize(parcel, fieldSize);
        if (size != expected) {
            throw new ParcelReadException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }


    /**
     * Copies exactly size bytes of payload into a fresh Parcel from Parcel.obtain, so the caller
     * is responsible for recycling it. The source is not parsed, only moved past the payload.
     */
    public static Parcel readParcel(Parcel parcel, int fieldSize) {
        int size = readSize(parcel, fieldSize);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        Parcel newParcel = Parcel.obtain();
        newParcel.appendFrom(parcel, start, size);
        parcel.setDataPosition(start + size);
        return newParcel;
    }

    public static String readString(Parcel parcel, int fieldSize) {
        int size = readSize(parcel, fieldSize);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        String string = parcel.readString();
        parcel.setDataPosition(start + size);

        return string;
    }

    /**
     * No start position is kept because the width is fixed: the size must be 0 for null or exactly
     * 8. For example, header 0x00080005 gives size 8 and a long is read.
     */
    public static Long readNullableLong(Parcel parcel, int fieldSize) {
        int size = readSize(parcel, fieldSize);

        if (size == 0) {
            return null;
        }

        checkSize(parcel, fieldSize, size, 8);
        return parcel.readLong();
    }

    /**
     * The payload is a length-prefixed byte array holding the unscaled value, then an int scale.
     * For example, bytes {0x04, 0xD2} (1234) with scale 2 give 12.34.
     */
    public static BigDecimal readBigDecimal(Parcel parcel, int fieldSize) {
        int size = readSize(parcel, fieldSize);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        byte[] byteArray = parcel.createByteArray();
        int scale = parcel.readInt();

        parcel.setDataPosition(start + size);

        return new BigDecimal(new BigInteger(byteArray), scale);
    }

    public static long[] readLongArray(Parcel parcel, int fieldSize) {
        int size = readSize(parcel, fieldSize);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        long[] array = parcel.createLongArray();
        parcel.setDataPosition(start + size);

        return array;
    }

    /**
     * The payload is a full 4-byte int and the cast keeps only its low 16 bits, so 70000 (0x11170)
     * comes back as 4464 (0x1170).
     */
    public static short readShort(Parcel parcel, int fieldSize) {
        readAndCheckSize(parcel, fieldSize, 4);
        return (short) parcel.readInt();
    }

    /**
     * Any nonzero payload counts as true, not only the 1 that writeBoolean emits.
     */
    public static boolean readBoolean(Parcel parcel, int fieldSize) {
        readAndCheckSize(parcel, fieldSize, 4);
        return parcel.readInt() != 0;
    }

    public static boolean[] readBooleanArray(Parcel parcel, int fieldSize) {
        int size = readSize(parcel, fieldSize);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        boolean[] array = parcel.createBooleanArray();
        parcel.setDataPosition(start + size);

        return array;
    }

    public static Bundle readBundle(Parcel parcel, int fieldSize) {
        int size = readSize(parcel, fieldSize);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(start + size);

        return bundle;
    }

    /**
     * The creator reads from the current position. The size only decides where reading resumes
     * afterwards.
     */
    public static Parcelable readParcelable(Parcel parcel, int fieldSize, Parcelable.Creator creator) {
        int size = readSize(parcel, fieldSize);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);

        return parcelable;
    }

    public static double readDouble(Parcel parcel, int fieldSize) {
        readAndCheckSize(parcel, fieldSize, 8);
        return parcel.readDouble();
    }

    public static double[] readDoubleArray(Parcel parcel, int fieldSize) {
        int size = readSize(parcel, fieldSize);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        double[] array = parcel.createDoubleArray();
        parcel.setDataPosition(start + size);

        return array;
    }

    public static int[] readIntArray(Parcel parcel, int fieldSize) {
        int size = readSize(parcel, fieldSize);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        int[] array = parcel.createIntArray();
        parcel.setDataPosition(start + size);

        return array;
    }

    /**
     * Works for both header forms. An inline header such as 0x00080002 skips 8 bytes, while a
     * header with all high bits set first reads the size int and then skips that many bytes.
     */
    public static void skipField(Parcel parcel, int fieldSize) {
        int size = readSize(parcel, fieldSize);
        int start = parcel.dataPosition();

        parcel.setDataPosition(start+size);
    }

    /**
     * The header int serves as its own fieldSize, so the object header must use the extended form
     * or carry its size inline. The low 16 bits must equal the object-header id that
     * ParcelWriter.writeObjectHeader writes.
     */
    public static int readObjectHeader(Parcel parcel) {
        int header = readInt(parcel);
        int size = readSize(parcel, header);
        int id = getLowShort(header);
        int start = parcel.dataPosition();

        if (id != 0x00004F45) {
            throw new ParcelReadException("Expected object header. Got 0x" + String.valueOf(Integer.toHexString(header)), parcel);
        }
        // The result is an absolute offset, which the caller later passes to checkEnd.
        int end = start + size;

        // end < start catches a negative size or an int overflow in start + size. The second test
        // rejects a body that runs past the data, for example start 8 and size 20 against dataSize
        // 24.
        if (end < start || end > parcel.dataSize()) {
            throw new ParcelReadException("Size read is invalid start=" + start + " end=" + end, parcel);
        }

        return end;
    }

    public static float readFloat(Parcel parcel, int fieldSize) {
        readAndCheckSize(parcel, fieldSize, 4);
        return parcel.readFloat();
    }


    /**
     * Reads a raw int with no header. Callers use it to fetch the header that the typed readers
     * then take as fieldSize.
     */
    public static int readInt(Parcel parcel) {
        return parcel.readInt();
    }

    public static IBinder readStrongBinder(Parcel parcel, int fieldSize) {
        int size = readSize(parcel, fieldSize);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);

        return binder;
    }

    public static ArrayList readTypedArrayList(Parcel parcel, int fieldSize, Parcelable.Creator creator) {
        int size = readSize(parcel, fieldSize);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        ArrayList list = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);

        return list;
    }

    /**
     * For a non-nullable int field: the size must be exactly 4.
     */
    public static int readExactInt(Parcel parcel, int fieldSize) {
        readAndCheckSize(parcel, fieldSize, 4);
        return parcel.readInt();
    }

    /**
     * The layout is a count, then for each element an int byte length followed by that many bytes.
     * A zero length yields a null element.
     */
    public static Parcel[] readParcelArray(Parcel parcel, int fieldSize) {
        int size = readSize(parcel, fieldSize);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        int length = readArrayLength(parcel);
        Parcel[] array = new Parcel[length];

        for (int i = 0; i < length; i ++) {
            int subSize = parcel.readInt();

            if (subSize != 0) {
                int subStart = parcel.dataPosition();
                Parcel subParcel = Parcel.obtain();
                subParcel.appendFrom(parcel, subStart, subSize);

                array[i] = subParcel;
                // Sets the position past the copied bytes explicitly, so the next iteration reads
                // the next element's length.
                parcel.setDataPosition(subStart+subSize);
            } else {
                array[i] = null;
            }
        }

        parcel.setDataPosition(start + size);

        return array;
    }

    /**
     * Requires the position to equal end exactly, so stopping short of the body's end fails just
     * as reading past it does.
     */
    public static void checkEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        }
    }

    public static long readLong(Parcel parcel, int fieldSize) {
        readAndCheckSize(parcel, fieldSize, 8);
        return parcel.readLong();
    }

    public static BigInteger readBigInteger(Parcel parcel, int fieldSize) {
        int size = readSize(parcel, fieldSize);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        byte[] byteArray = parcel.createByteArray();
        parcel.setDataPosition(start + size);

        return new BigInteger(byteArray);
    }

    /**
     * After the count, each element is a length-prefixed byte array read in turn.
     */
    public static BigInteger[] readBigIntegerArray(Parcel parcel, int fieldSize) {
        int size = readSize(parcel, fieldSize);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        int length = readArrayLength(parcel);
        BigInteger[] array = new BigInteger[length];

        for (int i = 0; i < length; i ++) {
            array[i] = new BigInteger(parcel.createByteArray());
        }

        parcel.setDataPosition(start + size);
        return array;
    }

    /**
     * Each element is a length-prefixed byte array with the unscaled value, followed by its int
     * scale, the same layout readBigDecimal uses for a single value.
     */
    public static BigDecimal[] readBigDecimalArray(Parcel parcel, int fieldSize) {
        int size = readSize(parcel, fieldSize);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        int length = readArrayLength(parcel);
        BigDecimal[] array = new BigDecimal[length];

        for (int i = 0; i < length; i ++) {
            byte[] bytes = parcel.createByteArray();
            int scale = parcel.readInt();
            array[i] = new BigDecimal(new BigInteger(bytes), scale);
        }

        parcel.setDataPosition(start + size);
        return array;
    }

    // The size sits in the high 16 bits, unless they are all set; then it follows as a separate int.
    public static int readSize(Parcel parcel, int fieldSize) {
        // For example, 0x00040003 gives 4 without touching the parcel, while 0xFFFF0003 makes it
        // read the following int. An inline size can therefore be at most 0xFFFE.
        return ((fieldSize & 0xFFFF0000) != 0xFFFF0000) ? (fieldSize >> 16) & 0xFFFF : parcel.readInt();
    }

    /**
     * Extracts the field id from a header, for example 3 from 0x00080003.
     */
    public static int getLowShort(int value) {
        return value & 0xFFFF;
    }

    // Every element takes at least one int, so the length cannot exceed the remaining data.
    private static int readArrayLength(Parcel parcel) {
        // The length is read before the check, so with 40 bytes left after it, any count above 10
        // is rejected.
        int length = parcel.readInt();
        if (length < 0 || length > parcel.dataAvail() / 4) {
            throw new ParcelReadException("Invalid array length " + length, parcel);
        }
        return length;
    }

    /**
     * The message adds the parcel's position and size when the exception is thrown, to show where
     * decoding failed.
     */
    public static class ParcelReadException extends RuntimeException {
        public ParcelReadException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }
}
