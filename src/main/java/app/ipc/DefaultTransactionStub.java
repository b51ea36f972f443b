/*
 * Calls the TransactionStub constructor with the fixed argument 0 for subclasses.
 */
package app.ipc;

import binder.TransactionStub;

public abstract class DefaultTransactionStub extends TransactionStub {

    protected DefaultTransactionStub(){
        super(0);
    }

}
