/*
 * Adapts a classifier Function, a map Supplier and a BiConsumer into a BiConsumer over a Map. Each
 * accept passes all three values, the map and the element to Collectors._lambda$groupingBy$107, in
 * the order stored here.
 */
package java8.util.stream;

import java.util.Map;

import java8.util.function.BiConsumer;
import java8.util.function.Function;
import java8.util.function.Supplier;

final class Collectors$$Lambda$61 implements BiConsumer {
    private final Function classifier;
    private final Supplier mapFactory;
    /**
     * All three fields are fixed at construction, so one instance always applies the same
     * classifier, factory and accumulator.
     */
    private final BiConsumer accumulator;

    private Collectors$$Lambda$61(Function classifier, Supplier mapFactory, BiConsumer accumulator) {
        this.classifier = classifier;
        this.mapFactory = mapFactory;
        this.accumulator = accumulator;
    }

    private static BiConsumer get$Lambda(Function classifier, Supplier mapFactory, BiConsumer accumulator) {
        return new Collectors$$Lambda$61(classifier, mapFactory, accumulator);
    }

    /**
     * Each call makes a new instance with its own three values. Separately built consumers
     * therefore keep separate settings.
     */
    public static BiConsumer lambdaFactory$(Function classifier, Supplier mapFactory, BiConsumer accumulator) {
        return new Collectors$$Lambda$61(classifier, mapFactory, accumulator);
    }

    @Override
    public final void accept(Object m, Object t) {
        // The first argument must be a Map. Any other type throws ClassCastException before
        // delegation.
        Collectors._lambda$groupingBy$107(classifier, mapFactory, accumulator, (Map) m, t);
    }
}
