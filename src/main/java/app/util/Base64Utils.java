package app.util;

import android.util.Base64;

/**
 * Utility class for base64 encoding.
 */
public abstract class Base64Utils {

  /**
   * Encode the array of bytes using default base64 encoding.
   */
  public static String encode(byte[] bytes) {
    // Null input gives null output rather than an exception.
    if (bytes == null) return null;
    // DEFAULT output breaks long results into lines and ends with a newline; encodeUrlSafe below
    // does neither.
    return Base64.encodeToString(bytes, Base64.DEFAULT);
  }

  /**
   * Encode the array of bytes using URL safe base64 encoding without line wraps.
   */
  public static String encodeUrlSafe(byte[] bytes) {
    if (bytes == null) return null;
    return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
  }

}
