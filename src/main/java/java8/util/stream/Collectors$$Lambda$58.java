/*
 * Adapts a BinaryOperator into another BinaryOperator. It passes the captured operator and two
 * Object[] containers to Collectors._lambda$reducing$104 and returns that result.
 */
package java8.util.stream;

import java8.util.function.BinaryOperator;

final class Collectors$$Lambda$58 implements BinaryOperator {
    private final BinaryOperator operator;

    private Collectors$$Lambda$58(BinaryOperator operator) {
        this.operator = operator;
    }

    private static BinaryOperator get$Lambda(BinaryOperator operator) {
        return new Collectors$$Lambda$58(operator);
    }

    public static BinaryOperator lambdaFactory$(BinaryOperator operator) {
        return new Collectors$$Lambda$58(operator);
    }

    @Override
    public final Object apply(Object a, Object b) {
        // Both arguments must be Object[]. Otherwise the cast throws ClassCastException before the
        // delegate is reached.
        return Collectors._lambda$reducing$104(operator, (Object[]) a, (Object[]) b);
    }
}
