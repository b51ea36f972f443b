package app.util;

import android.os.Build;

/**
 * Helper to check which version of Android the device is rolling.
 */
public abstract class VersionChecks {

  /**
   * Check whether this device is using Android 8 or more recent.
   */
  public static boolean isOreoOrLater() {
    // SDK_INT is the running device's API level; O is level 26, Q 29, R 30 and S 31.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
  }

  /**
   * Check whether this device is using Android 10 or more recent.
   */
  public static boolean isAndroid10OrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
  }

  /**
   * Check whether this device is using Android 11 or more recent.
   */
  public static boolean isAndroid11OrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
  }

  /**
   * Check whether this device is using Android 12 or more recent.
   */
  public static boolean isAndroid12OrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
  }

  /**
   * Always returns true.
   */
  public static boolean isAlwaysAllowed() {
    // This and the methods below ignore SDK_INT and return true on every device.
    return true;
  }

  /**
   * Always returns true.
   */
  public static boolean isAlwaysReady() {
    return true;
  }

  /**
   * Always returns true.
   */
  public static boolean isAlwaysPresent() {
    return true;
  }

  /**
   * Always returns true.
   */
  public static boolean isAlwaysSupported() {
    return true;
  }

  /**
   * Always returns true.
   */
  public static boolean isAlwaysEnabled() {
    return true;
  }
}
