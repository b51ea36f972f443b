/*
 * Adds only a public no-argument constructor on top of StringsKt__StringsKt.
 */
package kotlin.text;

class catch__2 extends StringsKt__StringsKt {
  public catch__2() {}
}
