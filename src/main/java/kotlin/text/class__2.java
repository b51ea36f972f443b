/*
 * Adds only a public no-argument constructor on top of catch__2.
 */
package kotlin.text;

class class__2 extends catch__2 {
  public class__2() {}
}
