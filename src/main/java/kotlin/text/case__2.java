/*
 * Adds only a public no-argument constructor on top of try__2.
 */
package kotlin.text;

class case__2 extends try__2 {
    public case__2() {}
}
