/*
 * Raw Collection that adds a get method returning a MatchGroup by int index.
 */
package kotlin.text;

import java.util.Collection;

public interface type_2 extends Collection {
   MatchGroup get(int index);
}
