package math.field;

public abstract class BitSpreader {
    // Spreads the low 8 bits to the even bit positions of a 16-bit value.
    public static int spreadBits8(int i) {
        i &= 255;
        i = (i | (i << 4)) & 3855;
        i = (i | (i << 2)) & 13107;
        return (i | (i << 1)) & 21845;
    }
    
    // Spreads the low 16 bits to the even bit positions of a 32-bit value.
    public static int spreadBits16(int i) {
        i &= 65535;
        // The masks are 0x00FF00FF, 0x0F0F0F0F, 0x33333333 and 0x55555555.
        i = (i | (i << 8)) & 16711935;
        i = (i | (i << 4)) & 252645135;
        i = (i | (i << 2)) & 858993459;
        return (i | (i << 1)) & 1431655765;
    }
    
    // Separates even and odd bits: odd bits end up in the high word, even bits in the low word.
    public static long compactBits32(int i) {
        // Each step swaps the bit pairs n apart that the mask marks. t flags the pairs that
        // differ, so XOR with t and t << n swaps them. The masks are 0xFF00, 0x00F000F0,
        // 0x0C0C0C0C and 0x22222222.
        int t = ((i >>> 8) ^ i) & 65280;
        i ^= t ^ (t << 8);
        t = ((i >>> 4) ^ i) & 15728880;
        i ^= t ^ (t << 4);
        t = ((i >>> 2) ^ i) & 202116108;
        i ^= t ^ (t << 2);
        t = ((i >>> 1) ^ i) & 572662306;
        i ^= t ^ (t << 1);
        // Both halves are masked with 0x55555555, so odd positions of each word are always zero.
        return (((i >>> 1) & 1431655765L) << 32) | (i & 1431655765L);
    }

    /**
     * Runs the splitEvenOdd swaps in reverse order. Each swap is its own inverse, so this undoes
     * that permutation.
     */
    public static long spreadBits32(long j) {
        long t = ((j >>> 1) ^ j) & 2459565876494606882L;
        j ^= t ^ (t << 1);
        t = ((j >>> 2) ^ j) & 868082074056920076L;
        j ^= t ^ (t << 2);
        t = ((j >>> 4) ^ j) & 67555025218437360L;
        j ^= t ^ (t << 4);
        t = ((j >>> 8) ^ j) & 280375465148160L;
        j ^= t ^ (t << 8);
        t = ((j >>> 16) ^ j) & 4294901760L;
        return j ^ (t ^ (t << 16));
    }
    
    // Writes the even bits of j to z[zOff] and the odd bits to z[zOff + 1], each at even positions.
    public static void splitEvenOdd(long j, long[] z, int zOff) {
        // z needs room at index zOff + 1. The masks are 0xFFFF0000, 0xFF000000FF00,
        // 0x00F000F000F000F0, 0x0C0C0C0C0C0C0C0C and 0x2222222222222222.
        long t = ((j >>> 16) ^ j) & 4294901760L;
        j ^= t ^ (t << 16);
        t = ((j >>> 8) ^ j) & 280375465148160L;
        j ^= t ^ (t << 8);
        t = ((j >>> 4) ^ j) & 67555025218437360L;
        j ^= t ^ (t << 4);
        t = ((j >>> 2) ^ j) & 868082074056920076L;
        j ^= t ^ (t << 2);
        t = ((j >>> 1) ^ j) & 2459565876494606882L;
        j ^= t ^ (t << 1);
        // 0x5555555555555555 keeps only even positions in both outputs.
        z[zOff] = 6148914691236517205L & j;
        z[zOff + 1] = (j >>> 1) & 6148914691236517205L;
    }
}
