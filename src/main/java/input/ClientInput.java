package input;

/**
 * Input a dispatcher reads from.
 */
public interface ClientInput {
}
