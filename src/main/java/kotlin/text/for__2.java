/*
 * Declares a subclass of class__2 with an empty public constructor.
 */
package kotlin.text;

/**
 * Adds no members; it only places for__2 under class__2.
 */
class for__2 extends class__2 {
  public for__2() {}
}
