/*
 * Checks that FunctionWrapper.apply returns what the wrapped Function1 returns.
 */
package allerix;

import static org.junit.Assert.assertEquals;

import kotlin.jvm.functions.Function1;
import org.junit.Test;

public class FunctionWrapperTest {

    @Test
    public void applyReturnsFunctionResult() {
        // The lambda brackets its input, so "x" must come back as "<x>".
        FunctionWrapper wrapper = new FunctionWrapper((Function1) input -> "<" + input + ">");
        assertEquals("<x>", wrapper.apply("x"));
    }
}
