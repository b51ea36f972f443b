/*
 * Callback that receives a result made of two untyped values.
 */
package app.callback;

public interface PairCallback {
    void onResult(Object o, Object o2);
}
