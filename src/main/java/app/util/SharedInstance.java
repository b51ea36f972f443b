package app.util;

/**
 * Singleton implementation of {@link Marker}.
 */
public class SharedInstance implements Marker {

  /**
   * Single private instance for this marker.
   */
  private static final SharedInstance INSTANCE = new SharedInstance();

  /**
   * Hide default constructor.
   */
  private SharedInstance() {
  }

  /**
   * Return the unique marker implementation.
   *
   * @return shared marker
   */
  public static Marker getInstance() {
    // INSTANCE is created once, when the class initializes, so every call returns the same object.
    return INSTANCE;
  }
}
