/*
 * Holds an identifier's dotted text and derives children by appending a dot and a branch; toString
 * gives the text back.
 */
package oid;

/**
 * An object identifier kept as its dotted text, e.g. "1.3.132.0.2".
 */
public class ObjectId {

    private final String id;

    public ObjectId(String id) {
        this.id = id;
    }

    /**
     * The identifier one or more arcs below this one, so constants can be derived from a root.
     */
    public ObjectId child(String branch) {
        return new ObjectId(id + "." + branch);
    }

    @Override
    public String toString() {
        return id;
    }
}
