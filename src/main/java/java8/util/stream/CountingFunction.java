/*
 * Maps each element to a long through a static Collectors helper, and since the mapping holds no
 * state, one shared instance is handed out.
 */
package java8.util.stream;

import java8.util.function.ToLongFunction;

final class CountingFunction implements ToLongFunction {
    private static final CountingFunction instance = new CountingFunction();

    private CountingFunction() {}

    static public ToLongFunction lambdaFactory$() {
        return instance;
    }

    @Override
    public final long applyAsLong(Object v1) {
        return Collectors._lambda$counting$71(v1);
    }
}
