/*
 * Checks low-level field arithmetic against BigInteger. Numbers travel as little-endian arrays of
 * 32-bit words through the words and big helpers. The tests cover multiply and square of 512-bit
 * values, modular inversion modulo P-256, bit spreading and splitting, and limb conversion for
 * 448-bit and 576-bit fields.
 */
package math.field;

import static org.junit.Assert.*;

import java.math.BigInteger;
import java.util.Random;
import org.junit.Test;

public class FieldArithTest {
    static final BigInteger P256 = new BigInteger(
            "FFFFFFFF00000001000000000000000000000000FFFFFFFFFFFFFFFFFFFFFFFF", 16);
    /**
     * A fixed seed makes every random input the same on each run.
     */
    final Random rnd = new Random(9);

    /**
     * Word i holds bits 32i to 32i + 31; intValue keeps only those low 32 bits.
     */
    static int[] words(BigInteger x, int len) {
        int[] z = new int[len];
        for (int i = 0; i < len; i++) {
            z[i] = x.shiftRight(32 * i).intValue();
        }
        return z;
    }

    /**
     * Rebuilds the value from the top word down, masking each word with 0xFFFFFFFFL so that it is
     * read as unsigned.
     */
    static BigInteger big(int[] z) {
        BigInteger x = BigInteger.ZERO;
        for (int i = z.length - 1; i >= 0; i--) {
            x = x.shiftLeft(32).or(BigInteger.valueOf(z[i] & 0xFFFFFFFFL));
        }
        return x;
    }

    // A 512-bit number whose high half is below its low half when low is true.
    BigInteger halves(boolean highBelowLow) {
        BigInteger a = new BigInteger(256, rnd), b = new BigInteger(256, rnd);
        // Swaps a and b when their order disagrees with the one requested: with true and a < b,
        // nothing is swapped, so the high half is the smaller one.
        boolean swap = (a.compareTo(b) < 0) != highBelowLow;
        return (swap ? b : a).shiftLeft(256).or(swap ? a : b);
    }

    void checkProducts(BigInteger x, BigInteger y) {
        // Room for the full 1024-bit product of two 16-word inputs; the square reuses the same
        // array.
        int[] r = new int[32];
        IntFieldArith.multiply(words(x, 16), words(y, 16), r);
        assertEquals(x.multiply(y), big(r));
        IntFieldArith.square(words(x, 16), r);
        assertEquals(x.multiply(x), big(r));
    }

    @Test
    public void multiplyAndSquareAgreeWithBigInteger() {
        for (int i = 0; i < 8; i++) {
            checkProducts(new BigInteger(512, rnd), new BigInteger(512, rnd));
            // Pairs mix both orderings of high and low halves across the two operands.
            checkProducts(halves(true), halves(false));
            checkProducts(halves(false), halves(true));
            checkProducts(halves(true), halves(true));
        }
        // All ones, 2^512 - 1, makes every partial product and carry as large as possible.
        BigInteger max = BigInteger.ONE.shiftLeft(512).subtract(BigInteger.ONE);
        checkProducts(max, max);
    }

    @Test
    public void invertAgreesWithModInverse() {
        int[] p = words(P256, 8);
        int[] z = new int[8];
        for (int i = 0; i < 40; i++) {
            BigInteger x = new BigInteger(256, rnd).mod(P256);
            // Writes the inverse of x modulo p into z, both as 8 little-endian words.
            ModularInverter.invert(p, words(x, 8), z);
            assertEquals(x.modInverse(P256), big(z));
        }
    }

    @Test
    public void invertEdgesAndRandomElement() {
        int[] p = words(P256, 8);
        int[] z = new int[8];
        ModularInverter.invert(p, words(BigInteger.ONE, 8), z);
        assertEquals(BigInteger.ONE, big(z));
        try {
            // Zero has no inverse, so invert throws IllegalArgumentException.
            ModularInverter.invert(p, new int[8], z);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        for (int i = 0; i < 20; i++) {
            // Every random element must be reduced below p.
            assertTrue(big(ModularInverter.randomElement(p)).compareTo(P256) < 0);
        }
    }

    @Test
    public void bitSpreader() {
        // Puts each of the low 8 bits at twice its index: 0xFF becomes 0x5555. For 0x10B, bit 8 is
        // dropped and bits 0, 1, 3 go to 0, 2, 6, giving 0x45.
        assertEquals(0x5555, BitSpreader.spreadBits8(0xFF));
        assertEquals(0x45, BitSpreader.spreadBits8(0x10B));
        // Only the low 16 bits count: 0x8001 sends bit 15 to 30 and bit 0 to 0, giving 0x40000001.
        assertEquals(0x40000001, BitSpreader.spreadBits16(0x18001));
        // Spreads 32 bits into a long: bit 31 goes to 62 and bit 0 stays at 0.
        assertEquals(0x4000000000000001L, BitSpreader.compactBits32(0x80000001));
        assertEquals(0x5555555500000000L, BitSpreader.compactBits32(0xFFFF0000));
        long[] out = new long[3];
        for (int i = 0; i < 8; i++) {
            long j = rnd.nextLong();
            // Writes into out starting at index 1; the check below requires spreadBits32 to
            // restore j from out[1] | out[2] << 1.
            BitSpreader.splitEvenOdd(j, out, 1);
            assertEquals(j, BitSpreader.spreadBits32(out[1] | (out[2] << 1)));
        }
    }

    @Test
    public void limbsRoundTrip() {
        // 2^448 - 77 lies just below the top of the 448-bit range, so every limb is used.
        BigInteger x = BigInteger.ONE.shiftLeft(448).subtract(BigInteger.valueOf(77));
        long[] a = Field448.fromBigInteger(x);
        assertEquals(x, Field448.toBigInteger(a));
        assertTrue(Field448.isEqual(a, Field448.fromBigInteger(x)));
        assertFalse(Field448.isEqual(a, Field448.fromBigInteger(x.subtract(BigInteger.ONE))));
        assertTrue(Field448.isOne(Field448.fromBigInteger(BigInteger.ONE)));
        // 2^64 + 1 has its lowest bit set like one but also a high bit, so isOne must look past
        // the lowest bits.
        assertFalse(Field448.isOne(Field448.fromBigInteger(BigInteger.ONE.shiftLeft(64).add(BigInteger.ONE))));
        assertTrue(Field448.isZero(Field448.fromBigInteger(BigInteger.ZERO)));
        assertFalse(Field448.isZero(a));
        BigInteger y = BigInteger.ONE.shiftLeft(576).subtract(BigInteger.valueOf(5));
        long[] b = Field576.fromBigInteger(y);
        assertEquals(y, Field576.toBigInteger(b));
        assertTrue(Field576.isEqual(b, Field576.fromBigInteger(y)));
        assertFalse(Field576.isEqual(b, Field576.fromBigInteger(BigInteger.ONE)));
        assertTrue(Field576.isOne(Field576.fromBigInteger(BigInteger.ONE)));
        // create gives the zero element.
        assertTrue(Field576.isZero(Field576.create()));
        assertFalse(Field576.isZero(b));
        try {
            // 2^448 needs 449 bits, so fromBigInteger rejects it; 2^576 is rejected the same way
            // for Field576.
            Field448.fromBigInteger(BigInteger.ONE.shiftLeft(448));
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            Field576.fromBigInteger(BigInteger.ONE.shiftLeft(576));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
