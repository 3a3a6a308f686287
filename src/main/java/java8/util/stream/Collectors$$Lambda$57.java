/*
 * Adapts a BinaryOperator and a mapping Function into a BiConsumer. Each accept forwards both, an
 * Object[] container and the element to Collectors._lambda$reducing$103, with operator first and
 * mapper second.
 */
package java8.util.stream;

import java8.util.function.BiConsumer;
import java8.util.function.BinaryOperator;
import java8.util.function.Function;

final class Collectors$$Lambda$57 implements BiConsumer {
    private final BinaryOperator operator;
    /**
     * Both fields are fixed at construction, so one instance always applies the same operator and
     * mapper pair.
     */
    private final Function mapper;

    private Collectors$$Lambda$57(BinaryOperator operator, Function mapper) {
        this.operator = operator;
        this.mapper = mapper;
    }

    private static BiConsumer get$Lambda(BinaryOperator operator, Function mapper) {
        return new Collectors$$Lambda$57(operator, mapper);
    }

    public static BiConsumer lambdaFactory$(BinaryOperator operator, Function mapper) {
        return new Collectors$$Lambda$57(operator, mapper);
    }

    @Override
    public final void accept(Object a, Object t) {
        // The first argument must be an Object[], or the cast throws ClassCastException before
        // delegation.
        Collectors._lambda$reducing$103(operator, mapper, (Object[]) a, t);
    }
}
