/*
 * A stateless BinaryOperator that hands two OptionalBox values to Collectors._lambda$reducing$101
 * and returns its result.
 */
package java8.util.stream;

import java8.util.function.BinaryOperator;

final class Collectors$$Lambda$55 implements BinaryOperator {
    private static final Collectors$$Lambda$55 instance = new Collectors$$Lambda$55();

    private Collectors$$Lambda$55() {
    }

    public static BinaryOperator lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(Object a, Object b) {
        // If either argument is not an OptionalBox, the cast here fails with ClassCastException.
        return Collectors._lambda$reducing$101((OptionalBox) a, (OptionalBox) b);
    }
}
