package util.callback;

/**
 * Interface for classes that take a {@link Producer} and return an object.
 *
 */
public interface Callback
{
    /**
     * Interface for classes that produce values.
     */
    interface Producer
    {
        /**
         * Executes the producer.
         *
         * @return The produced value.
         */
        Object execute();
    }

    /**
     * Runs with the given producer.
     *
     * @param producer The producer to use.
     */
    Object run(Producer producer);
}
