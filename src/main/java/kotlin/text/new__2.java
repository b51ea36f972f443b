/*
 * Adds only a public no-argument constructor on top of for__2.
 */
package kotlin.text;

class new__2 extends for__2 {
  public new__2() {}
}
