/*
 * Abstract and empty, so it declares no members and cannot be instantiated directly.
 */
package app.accessibility;

public abstract class AccessibilityConstants {}
