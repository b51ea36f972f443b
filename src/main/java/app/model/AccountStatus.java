/*
 * Three account states; ordinal() and values() follow the declared order ALIVE, DELETED,
 * SUSPENDED.
 */
package app.model;

public enum AccountStatus {
    ALIVE,
    DELETED,
    SUSPENDED;
}
