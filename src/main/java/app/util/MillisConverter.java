package app.util;

public abstract class MillisConverter {

  /**
   * Convert millis into seconds, dropping the remainder.
   * @param millis to be converted.
   * @return seconds value, or -1 when millis is -1
   */
  public static int toSeconds(int millis) {
    if (millis == -1) return -1;
    // Integer division truncates toward zero: 1999 gives 1, and 999 gives 0.
    return millis / 1000;
  }

}
