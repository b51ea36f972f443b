/*
 * Helpers for writing equals, hashCode and toString. equal and hash give null-tolerant comparison
 * and combined hashing, while ToStringHelper collects name=value pairs for a target and prints
 * them after the target's simple class name.
 */
package app.internal.services;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ObjectHelper {
    public static boolean equal(Object obj, Object other) {
        // The same reference, including both being null, counts as equal; a null first argument
        // against a non-null second is unequal, and otherwise the first object's equals decides.
        if (obj == other) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        return obj.equals(other);
    }

    public static int hash(Object... objects) {
        // Order matters: Arrays.hashCode folds the elements in sequence, so hash(a, b) and hash(b,
        // a) generally differ.
        return Arrays.hashCode(objects);
    }

    public static ToStringHelper toStringHelper(Object obj) {
        return new ToStringHelper(obj, null);
    }

    public static final class ToStringHelper {
        private final List entries;
        private final Object target;

        ToStringHelper(Object target, AccessMarker marker) {
            Preconditions.checkNotNull(target);
            this.target = target;
            this.entries = new ArrayList();
        }

        public ToStringHelper addField(String name, Object value) {
            Preconditions.checkNotNull(name);
            // String concatenation turns a null value into the text null.
            entries.add(name + "=" + value);
            return this;
        }

        @Override
        public String toString() {
            // The output looks like Point{x=1, y=2}: entries are joined by a comma and a space,
            // with none after the last, and an empty list gives Point{}.
            StringBuilder sb = new StringBuilder(100);
            sb.append(target.getClass().getSimpleName());
            sb.append('{');
            final int size = entries.size();
            for (int i = 0; i < size; i++) {
                sb.append((String) entries.get(i));
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            sb.append('}');
            return sb.toString();
        }
    }
}
