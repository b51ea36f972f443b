package compat;

/**
 * Base of the broadcast receiver helpers.
 */
public abstract class ReceiverBase {
}
