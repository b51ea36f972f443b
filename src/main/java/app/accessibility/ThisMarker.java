/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package app.accessibility;

public abstract class ThisMarker {}
