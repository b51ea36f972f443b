/*
 * Multi-word unsigned arithmetic on int arrays, where every call works on the first len words. add
 * writes into a separate z. The Into variants, the shifts and addWordAt change z in place and
 * return the carry or borrow that left the top word, which a caller can pass to halve to keep the
 * lost top bit. The offset overloads work on a window of a longer array.
 */
package math.field;

/**
 * Unsigned integers of len 32-bit words, least significant word first. Words are read as unsigned
 * through M, and carries and borrows travel in a long.
 */
public abstract class FieldArithmetic {
    /**
     * Masking a word with M gives its unsigned value as a long, so -1 reads as 4294967295.
     */
    private static final long M = 0xFFFFFFFFL;

    public static int[] newArray(int len) {
        return new int[len];
    }

    public static int[] copyOf(int len, int[] x) {
        int[] z = new int[len];
        System.arraycopy(x, 0, z, 0, len);
        return z;
    }

    public static boolean isZero(int len, int[] x) {
        for (int i = 0; i < len; ++i) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isOne(int len, int[] x) {
        // x[0] is read before the loop, so x needs at least one word even when len is 0.
        if (x[0] != 1) {
            return false;
        }
        for (int i = 1; i < len; ++i) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    // Compares from the top word down, as unsigned words.
    public static boolean isGreaterOrEqual(int len, int[] x, int[] y) {
        for (int i = len - 1; i >= 0; --i) {
            if (x[i] != y[i]) {
                return (x[i] & M) > (y[i] & M);
            }
        }
        return true;
    }

    // z = x + y; returns the carry out of the top word.
    public static int add(int len, int[] x, int[] y, int[] z) {
        long c = 0;
        for (int i = 0; i < len; ++i) {
            // Example: 0xFFFFFFFF + 1 leaves c = 2^32, so z[i] becomes 0 and a carry of 1 moves
            // up.
            c += (x[i] & M) + (y[i] & M);
            z[i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    // z += x; returns the carry.
    public static int addInto(int len, int[] x, int[] z) {
        return addInto(len, x, 0, z, 0);
    }

    // z -= x; returns -1 on borrow, else 0.
    public static int subtractInto(int len, int[] x, int[] z) {
        return subtractInto(len, x, 0, z, 0);
    }

    // z[zOff..] += x[xOff..] over len words; returns the carry.
    public static int addInto(int len, int[] x, int xOff, int[] z, int zOff) {
        long c = 0;
        for (int i = 0; i < len; ++i) {
            c += (x[xOff + i] & M) + (z[zOff + i] & M);
            z[zOff + i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    // z[zOff..] -= x[xOff..] over len words; the signed shift keeps the borrow as -1.
    public static int subtractInto(int len, int[] x, int xOff, int[] z, int zOff) {
        long c = 0;
        for (int i = 0; i < len; ++i) {
            // Example: z = 0 and x = 1 give c = -1, so z[i] becomes 0xFFFFFFFF, and the -1 left
            // after the shift is taken off the next word.
            c += (z[zOff + i] & M) - (x[xOff + i] & M);
            z[zOff + i] = (int) c;
            c >>= 32;
        }
        return (int) c;
    }

    // Moves every word one place down; c becomes the top word.
    public static void shiftRightWord(int len, int[] z, int c) {
        // len must be at least 1; with 0 the copy length is -1 and arraycopy throws.
        System.arraycopy(z, 1, z, 0, len - 1);
        z[len - 1] = c;
    }

    // Shifts right by 0 < bits < 32; the low bits of c enter at the top.
    public static void shiftRightBits(int len, int[] z, int bits, int c) {
        for (int i = len - 1; i >= 0; --i) {
            int next = z[i];
            // Halving [1, 3] with c = 0 gives [0x80000000, 1]: the low bit of 3 drops into the top
            // of the word below.
            z[i] = (next >>> bits) | (c << (32 - bits));
            c = next;
        }
    }

    // Halves z; the low bit of c, the pending carry or borrow, enters at the top.
    public static void halve(int len, int[] z, int c) {
        shiftRightBits(len, z, 1, c);
    }

    // Adds the word x at z[zPos] and carries upward below len; returns the carry out of the top.
    public static int addWordAt(int len, int x, int[] z, int zPos) {
        long c = (x & M);
        // The loop stops once the carry is spent. If zPos is len or more, nothing is written and x
        // comes back as the carry.
        for (int i = zPos; i < len && c != 0; ++i) {
            c += z[i] & M;
            z[i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }
}
