/*
 * Has a single method, so a lambda can implement it.
 */
package function;

/**
 * A function of one argument, with raw Object types so that Java callers can hand on Kotlin
 * functions.
 */
public interface ObjectFunction {

    Object apply(Object input);
}
