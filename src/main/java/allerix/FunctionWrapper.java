/*
 * Adapts a Kotlin Function1 to ObjectFunction: apply hands its input to invoke and returns
 * whatever invoke returns.
 */
package allerix;

import function.ObjectFunction;
import kotlin.jvm.functions.Function1;

final class FunctionWrapper implements ObjectFunction {

    private final Function1 function;

    FunctionWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        return function.invoke(input);
    }
}
