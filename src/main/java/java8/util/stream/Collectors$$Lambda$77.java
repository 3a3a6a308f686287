/*
 * Adapts key and value mapping Functions and a merging BinaryOperator into a BiConsumer over a
 * ConcurrentMap. Each accept passes the three values, the map and the element to
 * Collectors._lambda$toConcurrentMap$121, in the order stored here.
 */
package java8.util.stream;

import java.util.concurrent.ConcurrentMap;

import java8.util.function.BiConsumer;
import java8.util.function.BinaryOperator;
import java8.util.function.Function;

final class Collectors$$Lambda$77 implements BiConsumer {
    private final Function keyMapper;
    private final Function valueMapper;
    /**
     * All three fields are final and set at construction, so any thread that uses this instance
     * sees the same mappers and merger.
     */
    private final BinaryOperator merger;

    private Collectors$$Lambda$77(Function keyMapper, Function valueMapper, BinaryOperator merger) {
        this.keyMapper = keyMapper;
        this.valueMapper = valueMapper;
        this.merger = merger;
    }

    private static BiConsumer get$Lambda(Function keyMapper, Function valueMapper, BinaryOperator merger) {
        return new Collectors$$Lambda$77(keyMapper, valueMapper, merger);
    }

    /**
     * Each call builds a new instance holding its own mappers and merger.
     */
    public static BiConsumer lambdaFactory$(Function keyMapper, Function valueMapper, BinaryOperator merger) {
        return new Collectors$$Lambda$77(keyMapper, valueMapper, merger);
    }

    @Override
    public final void accept(Object m, Object u) {
        // The first argument must be a ConcurrentMap. A plain Map throws ClassCastException here
        // before delegation.
        Collectors._lambda$toConcurrentMap$121(keyMapper, valueMapper, merger, (ConcurrentMap) m, u);
    }
}
