package result;

/**
 * Result data handed to a result listener with its request.
 */
public interface ResultData {
}
