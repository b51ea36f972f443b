package app.functional;

import java.io.IOException;

public abstract class Iterations {

    /**
     * Applies <code>op</code> to <code>input</code>.  If <code>loopsTotal</code> is at least 1, the
     * application is repeated with the input the combiner derives from the previous input and result,
     * until that input is null or <code>loopsTotal</code> rounds have run.
     *
     * @param loopsTotal The maximum number of rounds
     * @return The result of the last application of <code>op</code>
     */
    public static Object iterate(int loopsTotal, Object input, IoFunction op, Combiner combiner) throws IOException {
        // When loopsTotal is below 1, op runs exactly once and the combiner is never called.
        if(loopsTotal < 1) {
            return op.transform(input);
        }
        Object loopVal;

        // With loopsTotal 3, op runs at most three times. A null combined input stops the loop
        // earlier.
        do {
            loopVal = op.transform(input);
            input = combiner.combine(input, loopVal);
        } while(input != null && --loopsTotal >= 1);

        // Returns the last result of op, not the combined value.
        return loopVal;
    }
}
