/*
 * Tests Iterations.iterate, which calls an IoFunction on an input and then uses a Combiner to turn
 * each result into the next input. The loop runs at most loopsTotal times and stops early when the
 * combiner gives null. An IOException from the function goes straight to the caller. The recorded
 * inputs list shows exactly which values were fed to the function.
 */
package app.functional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class IterationsTest {

    @Test
    public void runsAtMostLoopsTotalAndStopsOnNull() throws IOException {
        List<Object> inputs = new ArrayList<>();
        IoFunction addOne = in -> {
            inputs.add(in);
            return (Integer) in + 1;
        };
        Combiner never = (t1, t2) -> {
            throw new AssertionError("combiner called with loopsTotal 0");
        };
        // With loopsTotal 0 the function still runs once on the start value, 1 gives 2, and the
        // combiner is never reached.
        assertEquals(2, Iterations.iterate(0, 1, addOne, never));
        assertEquals(List.of(1), inputs);

        // The combiner feeds each result back as the next input.
        inputs.clear();
        // Combining by taking t2 chains the results: 10→11, 11→12, 12→13. That makes three calls,
        // and the last result, 13, is returned.
        assertEquals(13, Iterations.iterate(3, 10, addOne, (t1, t2) -> t2));
        assertEquals(List.of(10, 11, 12), inputs);

        inputs.clear();
        // The combiner gives 11 back as the next input but turns 12 into null. The loop then stops
        // after two calls and returns the last result, 12.
        assertEquals(12, Iterations.iterate(3, 10, addOne, (t1, t2) -> (Integer) t2 < 12 ? t2 : null));
        assertEquals(List.of(10, 11), inputs);
    }

    @Test
    public void ioExceptionReachesCaller() {
        IOException failure = new IOException("read failed");
        try {
            // The function throws on its first call, so no combining happens and the exact same
            // exception instance must come out.
            Iterations.iterate(3, "x", in -> {
                throw failure;
            }, (t1, t2) -> t2);
            fail("the IOException must reach the caller");
        } catch (IOException e) {
            assertSame(failure, e);
        }
    }
}
