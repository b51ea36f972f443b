/*
 * Declares no behaviour, only the nested Client contract; the private constructor keeps Api itself
 * from being created.
 */
package api;

/**
 * An API of Play services; holds the client type whose needs VersionCache checks.
 */
public final class Api {

    private Api() {
    }

    /**
     * A client of an API: whether it needs Play services, and from which version on.
     */
    public interface Client {
        boolean requiresPlayServices();

        int getMinVersion();
    }
}
