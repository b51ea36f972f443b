/*
 * Fixed-size arithmetic on 256-bit numbers of 8 words, with each method taking offsets so it reads
 * and writes inside longer arrays. multiplyAtOffset forms the 16-word schoolbook product, and the
 * square methods reuse it with x as both factors. The add methods return the carry out of word 7,
 * and subtractAt writes an absolute difference and returns its sign.
 */
package math.field;

/**
 * 256-bit helpers for IntFieldArith: numbers of 8 32-bit words, least significant first, read at
 * an offset so the halves of a 512-bit number are used in place.
 */
public abstract class IntArrayOps {
    private static final long M = 0xFFFFFFFFL;

    public static int[] newArray() {
        return new int[8];
    }

    // Room for the 512-bit product of two 256-bit numbers.
    public static int[] newWideArray() {
        return new int[16];
    }

    public static void multiplyBase(int[] x, int[] y, int[] zz) {
        multiplyAtOffset(x, 0, y, 0, zz, 0);
    }

    // zz[zzOff..zzOff+15] = x[xOff..xOff+7] * y[yOff..yOff+7], schoolbook.
    public static void multiplyAtOffset(int[] x, int xOff, int[] y, int yOff, int[] zz, int zzOff) {
        // zz is cleared first because the loop adds each partial product into it, so its 16 words
        // must not overlap x or y.
        for (int i = 0; i < 16; ++i) {
            zz[zzOff + i] = 0;
        }
        for (int i = 0; i < 8; ++i) {
            long xi = x[xOff + i] & M;
            long c = 0;
            for (int j = 0; j < 8; ++j) {
                // At most (2^32 - 1)^2 + 2 * (2^32 - 1), which fits in 64 unsigned bits.
                c += xi * (y[yOff + j] & M) + (zz[zzOff + i + j] & M);
                zz[zzOff + i + j] = (int) c;
                c >>>= 32;
            }
            // Row i's last carry lands in word i + 8, which earlier rows never reached, so it is
            // stored rather than added.
            zz[zzOff + i + 8] = (int) c;
        }
    }

    public static void squareBase(int[] x, int[] zz) {
        multiplyAtOffset(x, 0, x, 0, zz, 0);
    }

    public static void squareAtOffset(int[] x, int xOff, int[] zz, int zzOff) {
        multiplyAtOffset(x, xOff, x, xOff, zz, zzOff);
    }

    // u and v both receive u + v; returns the carry.
    public static int addInPlace(int[] u, int uOff, int[] v, int vOff) {
        // Example: u = [0xFFFFFFFF, 0, ...] and v = [1, 0, ...] both become [0, 1, 0, ...] with
        // carry 0.
        long c = 0;
        for (int i = 0; i < 8; ++i) {
            c += (u[uOff + i] & M) + (v[vOff + i] & M);
            u[uOff + i] = (int) c;
            v[vOff + i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    // z += x + cIn; returns the carry.
    public static int addWithCarry(int[] x, int xOff, int[] z, int zOff, int cIn) {
        // cIn is masked to its unsigned value, so -1 would add 2^32 - 1.
        long c = cIn & M;
        for (int i = 0; i < 8; ++i) {
            c += (x[xOff + i] & M) + (z[zOff + i] & M);
            z[zOff + i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    // z = |x - y|; returns true when x >= y, so callers can tell the sign of x - y.
    public static boolean subtractAt(int[] x, int xOff, int[] y, int yOff, int[] z, int zOff) {
        boolean pos = true;
        // Equal inputs never break out, which leaves pos true and z all zeros.
        for (int i = 7; i >= 0; --i) {
            if (x[xOff + i] != y[yOff + i]) {
                pos = (x[xOff + i] & M) > (y[yOff + i] & M);
                break;
            }
        }
        int[] a = pos ? x : y;
        int[] b = pos ? y : x;
        int aOff = pos ? xOff : yOff;
        int bOff = pos ? yOff : xOff;
        long c = 0;
        for (int i = 0; i < 8; ++i) {
            c += (a[aOff + i] & M) - (b[bOff + i] & M);
            z[zOff + i] = (int) c;
            c >>= 32;
        }
        return pos;
    }
}
