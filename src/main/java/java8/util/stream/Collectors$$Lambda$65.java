/*
 * Adapts a classifier Function, a map Supplier and a BiConsumer into a BiConsumer over a
 * ConcurrentMap. Each accept passes all three values, the map and the element to
 * Collectors._lambda$groupingByConcurrent$111, in the order stored here.
 */
package java8.util.stream;

import java.util.concurrent.ConcurrentMap;

import java8.util.function.BiConsumer;
import java8.util.function.Function;
import java8.util.function.Supplier;

final class Collectors$$Lambda$65 implements BiConsumer {
    private final Function classifier;
    private final Supplier mapFactory;
    /**
     * All three fields are fixed at construction and final, so their values are visible to any
     * thread that uses this instance.
     */
    private final BiConsumer accumulator;

    private Collectors$$Lambda$65(Function classifier, Supplier mapFactory, BiConsumer accumulator) {
        this.classifier = classifier;
        this.mapFactory = mapFactory;
        this.accumulator = accumulator;
    }

    private static BiConsumer get$Lambda(Function classifier, Supplier mapFactory, BiConsumer accumulator) {
        return new Collectors$$Lambda$65(classifier, mapFactory, accumulator);
    }

    /**
     * Each call makes a new instance with its own three values. Separately built consumers
     * therefore keep separate settings.
     */
    public static BiConsumer lambdaFactory$(Function classifier, Supplier mapFactory, BiConsumer accumulator) {
        return new Collectors$$Lambda$65(classifier, mapFactory, accumulator);
    }

    @Override
    public final void accept(Object m, Object t) {
        // The first argument must be a ConcurrentMap. A plain Map throws ClassCastException here
        // before delegation.
        Collectors._lambda$groupingByConcurrent$111(classifier, mapFactory, accumulator, (ConcurrentMap) m, t);
    }
}
