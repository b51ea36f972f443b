/*
 * Adds only a public no-argument constructor on top of new__2.
 */
package kotlin.text;

class try__2 extends new__2 {
  public try__2() {}
}
