/*
 * Four pairing states with UNDEFINED last; reordering them changes each constant's ordinal().
 */
package app.model;

public enum PairingStatus {
    NONE,
    APPROVAL,
    CODE,
    UNDEFINED;
}
