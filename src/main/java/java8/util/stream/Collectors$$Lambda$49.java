/*
 * Adapts a BinaryOperator into a BiConsumer. Each accept forwards the captured operator, an
 * Object[] container and the element to Collectors._lambda$reducing$96.
 */
package java8.util.stream;

import java8.util.function.BiConsumer;
import java8.util.function.BinaryOperator;

final class Collectors$$Lambda$49 implements BiConsumer {
    private final BinaryOperator operator;

    private Collectors$$Lambda$49(BinaryOperator operator) {
        this.operator = operator;
    }

    private static BiConsumer get$Lambda(BinaryOperator operator) {
        return new Collectors$$Lambda$49(operator);
    }

    /**
     * Each call builds a new instance that holds the given operator. Consumers made from different
     * operators therefore never share one.
     */
    public static BiConsumer lambdaFactory$(BinaryOperator operator) {
        return new Collectors$$Lambda$49(operator);
    }

    @Override
    public final void accept(Object a, Object t) {
        Collectors._lambda$reducing$96(operator, (Object[]) a, t);
    }
}
