/*
 * A stateless BinaryOperator that passes two List values to Collectors._lambda$toList$61 and
 * returns its result.
 */
package java8.util.stream;

import java.util.List;

import java8.util.function.BinaryOperator;

final class Collectors$$Lambda$7 implements BinaryOperator {
    private static final Collectors$$Lambda$7 instance = new Collectors$$Lambda$7();

    private Collectors$$Lambda$7() {
    }

    /**
     * Always returns the single shared instance, since nothing is captured.
     */
    public static BinaryOperator lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(Object a, Object b) {
        return Collectors._lambda$toList$61((List) a, (List) b);
    }
}
