/*
 * Empty abstract class with just a public no-argument constructor and no other members.
 */
package app.internal.services;

public abstract class ExtraMarker {
    public ExtraMarker() {
    }
}
