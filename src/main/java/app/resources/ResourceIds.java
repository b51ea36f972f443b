package app.resources;

/**
 * Container for resource ids.
 */
public abstract class ResourceIds {

  /**
   * This field is public and not final, so any code can reassign it at runtime.
   */
  public static int resourceId = 2131165275;

}
