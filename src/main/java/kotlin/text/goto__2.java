/*
 * Adds only a public no-argument constructor on top of else__2.
 */
package kotlin.text;

class goto__2 extends else__2 {
  public goto__2() {}
}
