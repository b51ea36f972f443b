package app.accessibility;

/**
 * Empty tag types, all sharing the base {@link TagBase}.
 */
public interface TypeTags {

    /**
     * Nested in an interface, these classes are implicitly public and static. All are abstract and
     * cannot be instantiated.
     */
    abstract class TypeofTag extends TagBase {};
    abstract class KeyofTag extends TagBase {};
    abstract class InTag extends TagBase {};
    abstract class NewTag extends TagBase {};
    abstract class ForTag extends TagBase {};
    abstract class TypeTag extends TagBase {};
    abstract class IfTag extends TagBase {};

    abstract class TagBase {};

}
