package app.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * util - escaper for JSON format to replace the chars that have to be escaped with the
 *        corresponding escaped chars for the json string.
 */
public abstract class JsonEscaper {

  /**
   * Pattern matching a backslash followed by any char.
   */
  private static final Pattern escapedSequencePattern = Pattern.compile("\\\\.");

  /**
   * Pattern used to find any char that has to be escaped and replace it with its escaped char
   * representation
   */
  private static final Pattern charsToEscapePattern = Pattern.compile("[\\\\\"/\b\f\n\r\t]");

  /**
   * Escape all  \ " / \b \f \n \r \t in a json string, not escaping any other non-listed char.
   * Null or empty input is returned as is.
   */
  public static String escape (String input) {
    if (TextUtils.isEmpty(input)) {
      return input;
    }

    Matcher matcher = charsToEscapePattern.matcher(input);
    // The buffer stays null when nothing matches, so input with no escapable char is returned as
    // the same instance.
    StringBuffer buffer = null;

    // Find every char to escape and replace it with its escaped value in the new string.
    while (matcher.find()) {
      // String buffer hasn't been initialized, then create it.
      if (buffer == null) {
        buffer = new StringBuffer();
      }
      // Replacements are written for appendReplacement, so backslashes are doubled.
      String replacement = switch (matcher.group().charAt(0)) {
        // appendReplacement treats backslash as an escape, so these four runtime backslashes write
        // two, which is one escaped backslash.
        case '\\' -> "\\\\\\\\";
        case '\"' -> "\\\\\\\"";
        case '/' -> "\\\\/";
        case '\b' -> "\\\\b";
        case '\f' -> "\\\\f";
        case '\n' -> "\\\\n";
        case '\r' -> "\\\\r";
        case '\t' -> "\\\\t";
        // The pattern matches only the eight chars above, so this branch is not taken.
        default -> null;
      };
      if (replacement == null) {
        continue;
      }
      // Replace char by its escaped value in the new string.
      matcher.appendReplacement(buffer, replacement);
    }

    // Return escaped string or the input one
    if (buffer != null) {
      // appendTail copies the text after the last match; without it the end of the string would be
      // lost.
      matcher.appendTail(buffer);
      input = buffer.toString();
    }
    return input;
  }

}
