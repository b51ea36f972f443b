/*
 * AbstractSet supplies contains, remove and the rest through iterator and size, so only add must
 * keep the elements unique; iteration follows insertion order.
 */
package collection;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A Set kept in one array list: small and cheap for the few elements it is meant for, with
 * linear lookups.
 */
public class CompactSet extends AbstractSet {
    private final ArrayList elements = new ArrayList();

    public CompactSet() {
    }

    @Override
    public boolean add(Object element) {
        // A set holds each element once.
        if (elements.contains(element)) {
            return false;
        }
        return elements.add(element);
    }

    @Override
    public Iterator iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
