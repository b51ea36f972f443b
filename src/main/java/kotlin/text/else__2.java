/*
 * Adds only a public no-argument constructor on top of case__2.
 */
package kotlin.text;

class else__2 extends case__2 {
  public else__2() {}
}
