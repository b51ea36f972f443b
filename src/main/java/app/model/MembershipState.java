/*
 * Two-value membership flag; reordering the constants changes what ordinal() returns for each.
 */
package app.model;

public enum MembershipState {
    JOINED,
    NOT_JOINED;
}
