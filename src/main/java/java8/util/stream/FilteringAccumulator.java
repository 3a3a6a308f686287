/*
 * Accumulates an element by handing the stored predicate, the downstream accumulator, the
 * container and the element to a static Collectors helper, which holds the logic, so this class
 * only carries the two captured values.
 */
package java8.util.stream;

import java8.util.function.BiConsumer;
import java8.util.function.Predicate;

final class FilteringAccumulator implements BiConsumer {
    private final Predicate predicate;
    private final BiConsumer downstreamAccumulator;

    private FilteringAccumulator(final Predicate predicate, final BiConsumer downstreamAccumulator) {
        this.predicate = predicate;
        this.downstreamAccumulator = downstreamAccumulator;
    }

    private static BiConsumer newInstance(final Predicate predicate, final BiConsumer downstreamAccumulator) {
        return new FilteringAccumulator(predicate, downstreamAccumulator);
    }

    /**
     * Builds a new instance per call so that each predicate and accumulator pair stays separate,
     * and the two are passed to the helper in this same order.
     */
    static public BiConsumer lambdaFactory$(final Predicate predicate, final BiConsumer downstreamAccumulator) {
        return new FilteringAccumulator(predicate, downstreamAccumulator);
    }

    @Override
    public final void accept(Object v1, Object v2) {
        Collectors._lambda$filtering$70(predicate, downstreamAccumulator, v1, v2);
    }
}
