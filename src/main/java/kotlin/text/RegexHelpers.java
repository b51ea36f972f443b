/*
 * Bridges java.util.regex to Kotlin results. matchEntire asks the matcher to match its whole input
 * and wraps it in a MatcherMatchResult, or gives null when it fails. range turns a group's start
 * and end offsets into an IntRange.
 */
package kotlin.text;

import java.util.regex.Matcher;

import kotlin.ranges.IntRange;

import kotlin.ranges.RangesKt;

public abstract class RegexHelpers {
   public static final MatchResult matchEntire(Matcher matcher, CharSequence input) {
      return findEntireMatch(matcher, input);
   }

   /**
    * Group 0 is the whole match.
    */
   public static final IntRange range(java.util.regex.MatchResult result, int group) {
      return groupRange(result, group);
   }

   // Null when the whole input does not match.
   private static final MatchResult findEntireMatch(Matcher matcher, CharSequence input) {
      return !matcher.matches() ? null : new MatcherMatchResult(matcher, input);
   }

   private static final IntRange groupRange(java.util.regex.MatchResult result, int group) {
      // end(group) is one past the group's last char, so chars 2 to 4 give 2 and 5. A group that
      // did not take part gives -1 for both.
      return RangesKt.until(result.start(group), result.end(group));
   }
}
