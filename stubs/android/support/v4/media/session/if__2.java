/* Stand-in for the outlined helper ClientSettings calls on an options value: only the member this
   project calls. */
package android.support.v4.media.session;

public class if__2 {

    /**
     * Takes the value and returns; ClientSettings itself gives up on such a value right after.
     */
    public static void do__5(Object value) {
    }
}
