/*
 * Helpers for 576-bit values stored as nine 64-bit limbs, lowest limb first. Values convert to and
 * from BigInteger through a 72-byte big-endian buffer. Elements and eighteen-limb double-width
 * buffers are allocated here, and limbs are compared against zero, one or another element.
 */
package math.field;

import java.math.BigInteger;

import app.codec.Bytes;

public abstract class Field576 {
    public static long[] create() {
        return new long[9];
    }

    public static BigInteger toBigInteger(long[] x) {
        byte[] bytes = new byte[72];
        for (int i = 0; i < 9; i++) {
            long limb = x[i];
            // A zero limb needs no write, since the buffer starts zeroed.
            if (limb != 0) {
                // Limb i is placed at offset (8 - i) * 8, so limb 0 fills the last eight bytes and
                // limb 8 the first eight.
                Bytes.writeLong(limb, bytes, (8 - i) << 3);
            }
        }
        return new BigInteger(1, bytes);
    }

    public static long[] newWideElement() {
        return new long[18];
    }
    
    public static boolean isOne(long[] x) {
        if (x[0] != 1) {
            return false;
        }
        for (int i = 1; i < 9; i++) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isZero(long[] x) {
        for (int i = 0; i < 9; i++) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }
    
    public static boolean isEqual(long[] a, long[] b) {

        for (int i = 8; i >= 0; i--)
        {
            if (a[i] != b[i])
            {
                return false;
            }
        }
        return true;
    }
    
    public static long[] fromBigInteger(BigInteger bigInteger) {
                // Only values from 0 up to 576 bits are accepted, which keeps the loop below
                // within nine limbs.
                if (bigInteger.signum() < 0 || bigInteger.bitLength() > 576)
        {
            throw new IllegalArgumentException();
        }
        long[] z = create();
        int i = 0;
        while (bigInteger.signum() != 0)
        {
            // Each pass stores the low 64 bits as a limb and then shifts them away.
            z[i++] = bigInteger.longValue();
            bigInteger = bigInteger.shiftRight(64);
        }
        return z;
    }
}
