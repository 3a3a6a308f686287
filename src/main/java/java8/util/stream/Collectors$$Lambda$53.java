/*
 * A Supplier that captures a BinaryOperator. On each get it returns what
 * Collectors._lambda$reducing$100 produces for that operator.
 */
package java8.util.stream;

import java8.util.function.BinaryOperator;
import java8.util.function.Supplier;

final class Collectors$$Lambda$53 implements Supplier {
    /**
     * This is fixed at construction, so every get call forwards this same operator.
     */
    private final BinaryOperator operator;

    private Collectors$$Lambda$53(BinaryOperator operator) {
        this.operator = operator;
    }

    private static Supplier get$Lambda(BinaryOperator operator) {
        return new Collectors$$Lambda$53(operator);
    }

    /**
     * Unlike the stateless adapters, this builds a new instance per call, because each one holds
     * its own operator.
     */
    public static Supplier lambdaFactory$(BinaryOperator operator) {
        return new Collectors$$Lambda$53(operator);
    }

    @Override
    public final Object get() {
        return Collectors._lambda$reducing$100(operator);
    }
}
