/*
 * Adapts a BiConsumer and a Predicate into a BiConsumer over a Collectors.Partition. Each accept
 * forwards the accumulator, the predicate, the partition and the element to
 * Collectors._lambda$partitioningBy$116, in that order.
 */
package java8.util.stream;

import java8.util.function.BiConsumer;
import java8.util.function.Predicate;

final class Collectors$$Lambda$68 implements BiConsumer {
    private final BiConsumer accumulator;
    /**
     * Both fields are fixed at construction, so one instance always pairs the same accumulator and
     * predicate.
     */
    private final Predicate predicate;

    private Collectors$$Lambda$68(BiConsumer accumulator, Predicate predicate) {
        this.accumulator = accumulator;
        this.predicate = predicate;
    }

    private static BiConsumer get$Lambda(BiConsumer accumulator, Predicate predicate) {
        return new Collectors$$Lambda$68(accumulator, predicate);
    }

    public static BiConsumer lambdaFactory$(BiConsumer accumulator, Predicate predicate) {
        return new Collectors$$Lambda$68(accumulator, predicate);
    }

    @Override
    public final void accept(Object result, Object t) {
        // The first argument must be a Collectors.Partition. Other types throw ClassCastException
        // before delegation.
        Collectors._lambda$partitioningBy$116(accumulator, predicate, (Collectors.Partition) result, t);
    }
}
