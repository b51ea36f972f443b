/*
 * Subclasses pass their value once, through the protected constructor; it is final.
 */
package binder;

/**
 * Base of transaction stubs; keeps the value its subclass hands in.
 */
public abstract class TransactionStub {

    private final int value;

    protected TransactionStub(int value) {
        this.value = value;
    }
}
