/*
 * Iterations.iterate calls combine with the previous input and the result, stopping once it
 * returns null.
 */
package app.functional;

public interface Combiner {

    Object combine(Object t1, Object t2);
}
