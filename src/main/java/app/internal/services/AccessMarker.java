/*
 * Empty abstract type with only a public constructor; ObjectHelper.ToStringHelper's constructor
 * takes one as its second argument.
 */
package app.internal.services;

public abstract class AccessMarker {
    public AccessMarker() {
    }
}
