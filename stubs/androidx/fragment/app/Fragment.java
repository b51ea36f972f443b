/* Stand-in for AndroidX's Fragment: a type only, no member is called. */
package androidx.fragment.app;

public class Fragment {
}
