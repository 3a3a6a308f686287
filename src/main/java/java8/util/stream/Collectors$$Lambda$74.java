/*
 * Adapts key and value mapping Functions and a merging BinaryOperator into a BiConsumer over a
 * Map. Each accept passes the three values, the map and the element to
 * Collectors._lambda$toMap$120, in the order stored here.
 */
package java8.util.stream;

import java.util.Map;

import java8.util.function.BiConsumer;
import java8.util.function.BinaryOperator;
import java8.util.function.Function;

final class Collectors$$Lambda$74 implements BiConsumer {
    private final Function keyMapper;
    private final Function valueMapper;
    /**
     * All three fields are fixed at construction, so one instance always applies the same key
     * mapper, value mapper and merger.
     */
    private final BinaryOperator merger;

    private Collectors$$Lambda$74(Function keyMapper, Function valueMapper, BinaryOperator merger) {
        this.keyMapper = keyMapper;
        this.valueMapper = valueMapper;
        this.merger = merger;
    }

    private static BiConsumer get$Lambda(Function keyMapper, Function valueMapper, BinaryOperator merger) {
        return new Collectors$$Lambda$74(keyMapper, valueMapper, merger);
    }

    /**
     * Each call builds a new instance holding its own mappers and merger.
     */
    public static BiConsumer lambdaFactory$(Function keyMapper, Function valueMapper, BinaryOperator merger) {
        return new Collectors$$Lambda$74(keyMapper, valueMapper, merger);
    }

    @Override
    public final void accept(Object m, Object t) {
        // The first argument must be a Map. Any other type throws ClassCastException before
        // delegation.
        Collectors._lambda$toMap$120(keyMapper, valueMapper, merger, (Map) m, t);
    }
}
