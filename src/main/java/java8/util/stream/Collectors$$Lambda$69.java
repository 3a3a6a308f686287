/*
 * Adapts a BinaryOperator into a BinaryOperator over two Collectors.Partition values. It passes
 * the captured operator and both partitions, left first, to Collectors._lambda$partitioningBy$117
 * and returns that result.
 */
package java8.util.stream;

import java8.util.function.BinaryOperator;

final class Collectors$$Lambda$69 implements BinaryOperator {
    private final BinaryOperator operator;

    private Collectors$$Lambda$69(BinaryOperator operator) {
        this.operator = operator;
    }

    private static BinaryOperator get$Lambda(BinaryOperator operator) {
        return new Collectors$$Lambda$69(operator);
    }

    public static BinaryOperator lambdaFactory$(BinaryOperator operator) {
        return new Collectors$$Lambda$69(operator);
    }

    @Override
    public final Object apply(Object left, Object right) {
        // Both arguments must be Collectors.Partition instances. Otherwise the cast throws
        // ClassCastException.
        return Collectors._lambda$partitioningBy$117(operator, (Collectors.Partition) left, (Collectors.Partition) right);
    }
}
