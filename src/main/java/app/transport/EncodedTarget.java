package app.transport;

import java.util.Set;

/**
 * Target that lists the encodings it supports.
 */
public interface EncodedTarget extends TransportTarget {

    /**
     * Return the supported encodings.
     *
     * @return set of encodings.
     */
    public Set getSupportedEncodings();
}
