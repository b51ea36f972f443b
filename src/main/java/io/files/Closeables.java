package io.files;

import java.io.Closeable;
import java.io.IOException;

import v1.ThrowableSuppressor;

public abstract class Closeables {
    /** Closes the resource; a failure while closing is attached to {@code cause} when one is given. */
    public static final void closeWithSuppressed(Closeable closeable, Throwable cause) throws IOException {
        if (closeable != null) {
            // With no pending cause, a failure from close propagates to the caller.
            if (cause == null) {
                closeable.close();
            } else {
                try {
                    closeable.close();
                } catch (Throwable closeException) {
                    ThrowableSuppressor.addSuppressed(cause, closeException);
                }
            }
        }
    }
}
