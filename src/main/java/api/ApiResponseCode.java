package api;

/**
 * The outcome of an API call: success, or which side the failure came from.
 */
public enum ApiResponseCode {
    /** The server answered 200 or 204 and the body was read. */
    SUCCESS,
    /** The server answered with an error status. */
    SERVER_ERROR,
    /** The request or response could not be sent or received. */
    NETWORK_ERROR,
    /** The response came but could not be parsed. */
    INTERNAL_ERROR,
}
