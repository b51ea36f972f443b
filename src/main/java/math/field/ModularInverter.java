/*
 * Computes modular inverses and random elements modulo p, with values held as int arrays, lowest
 * word first, and word arithmetic done by FieldArithmetic. invert runs a binary extended Euclidean
 * loop: u and v start as x and p, and coefficients a and b, starting at 1 and 0, are updated in
 * step with them. Counters ac and bc carry each coefficient's carry state, with a negative value
 * meaning it lies one modulus below zero. inverseStep strips factors of two from u or v while
 * halving the matching coefficient, and copyOrAddModulus brings the final coefficient back into
 * range.
 */
package math.field;

import java.security.SecureRandom;

public abstract class ModularInverter {
    /**
     * Counts trailing zero bits by shifting right, e.g. 12 (binary 1100) gives 2; a zero argument
     * would never end the loop.
     */
    private static int trailingZeroCount(int i) {
        int tz;
        for (tz = 0; (i & 1) == 0; i >>>= 1) {
            tz++;
        }
        return tz;
    }
    
    /**
     * A nonnegative delta copies source unchanged. A negative delta means source lies one
     * modulus below zero, so the modulus is added.
     */
    private static void copyOrAddModulus(int[] modulus, int delta, int[] source, int[] target) {
        if (delta < 0) {
            FieldArithmetic.add(modulus.length, source, modulus, target);
        } else {
            System.arraycopy(source, 0, target, 0, modulus.length);
        }
    }

    /**
     * Rejection sampling: the top word is masked to the bit length of p's top word, so each draw
     * lies below twice p and is retried while it is at least p.
     */
    public static int[] randomElement(int[] p) {
        int len = p.length;
        SecureRandom r = new SecureRandom();
        int[] x = FieldArithmetic.newArray(len);
        int lenM = len - 1;
        int xMask = p[lenM];
        // Smearing the highest set bit rightward gives all ones below it, e.g. 0x0500 becomes
        // 0x07FF.
        xMask |= xMask >>> 1;
        xMask |= xMask >>> 2;
        xMask |= xMask >>> 4;
        xMask |= xMask >>> 8;
        xMask |= xMask >>> 16;
        do {
            for (int i = 0; i != len; ++i) {
                x[i] = r.nextInt();
            }
            x[lenM] &= xMask;
        }
        while (FieldArithmetic.isGreaterOrEqual(len, x, p));
        return x;
    }
    
    private static int inverseStep(int[] modulus, int[] v, int count, int[] r, int delta) {
        int len = modulus.length;
        int offset = 0;
        // Zero low words are shifted out 32 bits at a time; v must be nonzero or this loop never
        // ends.
        while (v[0] == 0) {
            FieldArithmetic.shiftRightWord(count, v, 0);
            offset += 32;
        }

        int shift = trailingZeroCount(v[0]);
        if (shift > 0) {
            FieldArithmetic.shiftRightBits(count, v, shift, 0);
            offset += shift;
        }

        // For each bit removed from v, r is halved once: an odd r first has the modulus added or
        // subtracted, chosen by delta's sign, and the carry from that updates delta before halve
        // uses it.
        for (int i = 0; i < offset; ++i) {
            if ((r[0] & 1) != 0) {
                delta += delta < 0 ? FieldArithmetic.addInto(len, modulus, r) : FieldArithmetic.subtractInto(len, modulus, r);
            }
            FieldArithmetic.halve(len, r, delta);
        }
        return delta;
    }
    
    public static void invert(int[] p, int[] x, int[] z) {
        int len = p.length;
        // Zero has no inverse.
        if (FieldArithmetic.isZero(len, x)) {
            throw new IllegalArgumentException("'x' cannot be 0");
        }
        // One is its own inverse, so it is copied unchanged.
        if (FieldArithmetic.isOne(len, x)) {
            System.arraycopy(x, 0, z, 0, len);
            return;
        }
        int[] u = FieldArithmetic.copyOf(len, x);
        int[] a = FieldArithmetic.newArray(len);
        a[0] = 1;
        int ac = 0;
        // An even x has its factors of two removed first, adjusting a to match.
        if ((u[0] & 1) == 0) {
            ac = inverseStep(p, u, len, a, ac);
        }
        // If x was a power of two, u is now 1 and a already holds the inverse.
        if (FieldArithmetic.isOne(len, u)) {
            copyOrAddModulus(p, ac, a, z);
            return;
        }
        int[] v = FieldArithmetic.copyOf(len, p);
        int bc = 0;
        int[] b = FieldArithmetic.newArray(len);
        int uvLen = len;
        do {
            // Top words that are zero in both u and v are dropped, so later comparisons and
            // subtractions cover only the live length.
            while (u[uvLen - 1] == 0 && v[uvLen - 1] == 0) {
                --uvLen;
            }
            // The larger of u and v is reduced by the smaller, and the matching coefficient takes
            // the same subtraction; its borrow c and the other counter feed the new counter.
            if (FieldArithmetic.isGreaterOrEqual(uvLen, u, v)) {
                FieldArithmetic.subtractInto(uvLen, v, u);
                int c = FieldArithmetic.subtractInto(len, b, a);
                ac = inverseStep(p, u, uvLen, a, ac + (c - bc));
                // u equal to 1 means a is the inverse once brought back into range.
                if (FieldArithmetic.isOne(uvLen, u)) {
                    copyOrAddModulus(p, ac, a, z);
                    return;
                }
                continue;
            }
            // Here v is the larger, so v and b take the subtraction instead.
            FieldArithmetic.subtractInto(uvLen, u, v);
            int c = FieldArithmetic.subtractInto(len, a, b);
            bc = inverseStep(p, v, uvLen, b, bc + (c - ac));
            if (FieldArithmetic.isOne(uvLen, v)) {
                copyOrAddModulus(p, bc, b, z);
                return;
            }
        }
        while (true);
    }
}
