/*
 * Static byte-order helper; the array needs eight bytes free from off.
 */
package app.codec;

/**
 * Byte-order helpers for writing numbers into byte arrays.
 */
public abstract class Bytes {

  /**
   * Writes n as eight bytes, most significant first, so a run of limbs written from the top down
   * reads as one big-endian number.
   */
  public static void writeLong(long n, byte[] bs, int off) {
    // For n = 0x0102 the loop stores 0x02 at off+7, 0x01 at off+6 and zeros below that.
    for (int i = 7; i >= 0; i--) {
      bs[off + i] = (byte) n;
      n >>>= 8;
    }
  }

}
