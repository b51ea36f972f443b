package app.functional;

import java.io.IOException;

/**
 * The transform may throw IOException, and Iterations passes it on to its caller.
 */
public interface IoFunction {

    /**
     * @param input The input to transform
     * @return The result of the transform
     */
    Object transform(Object input) throws IOException;
}
