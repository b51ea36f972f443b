/* Stand-in for AndroidX data binding's DataBindingUtil: only the members this project calls. */
package androidx.databinding;

public class DataBindingUtil {

    private static Object defaultComponent;

    public static Object getDefaultComponent() {
        // Always null; AndroidX sets it via setDefaultComponent.
        return defaultComponent;
    }
}
