/*
 * Combines two StringBuilder containers by passing both to a static Collectors helper and
 * returning its result, and lambdaFactory$ always returns the one shared stateless instance.
 */
package java8.util.stream;

import java8.util.function.BinaryOperator;

final class StringBuilderMerger implements BinaryOperator {
    private static final StringBuilderMerger instance = new StringBuilderMerger();

    private StringBuilderMerger() {}

    static public BinaryOperator lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(Object v1, Object v2) {
        return Collectors._lambda$joining$63((StringBuilder) v1, (StringBuilder) v2);
    }
}
