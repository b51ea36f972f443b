/*
 * Compares two chars, optionally ignoring case, by trying exact equality, then their upper-case
 * forms, then the lower-case forms of those upper-case forms, and stops at the first match.
 */
package kotlin.text;

class CharEquality extends CharsKt__CharJVMKt {
   public CharEquality() {
   }

   /**
    * Chars must be equal unless ignoreCase is true; in that case 'a' and 'A' also match.
    */
   public static final boolean equals(char one, char two, boolean ignoreCase) {
      if (!ignoreCase) {
         return one == two;
      } else if (one == two) {
         return true;
      } else {
         // Example: 'q' and 'Q' both upper-case to 'Q', so they match at the next check.
         char upperFirst = Character.toUpperCase(one);
         char upperSecond = Character.toUpperCase(two);
         if (upperFirst == upperSecond) {
            return true;
         } else {
            // Lowering the upper-cased chars catches pairs whose upper forms differ but whose
            // lower forms agree.
            char lowerFirst = Character.toLowerCase(upperFirst);
            char lowerSecond = Character.toLowerCase(upperSecond);
            return lowerFirst == lowerSecond;
         }
      }
   }
}
