/*
 * Derives a Key from a TimeSource by delegating to Key.of.
 */
package app.inject;

import client.Key;
import app.time.TimeSource;

public abstract class KeyProviders {

    static Key keyFrom(TimeSource timeSource) {
        return Key.of(timeSource);
    }
}
