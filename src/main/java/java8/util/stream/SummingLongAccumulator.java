/*
 * Folds one element into a long[] container by handing the stored ToLongFunction, the container
 * and the element to a static helper in Collectors, which does the work.
 */
package java8.util.stream;

import java8.util.function.BiConsumer;
import java8.util.function.ToLongFunction;

final class SummingLongAccumulator implements BiConsumer {
    private final ToLongFunction mapper;

    private SummingLongAccumulator(final ToLongFunction mapper) {
        this.mapper = mapper;
    }

    private static BiConsumer newInstance(final ToLongFunction mapper) {
        return new SummingLongAccumulator(mapper);
    }

    /**
     * Builds a new instance on each call, because each one carries its own mapper.
     */
    static public BiConsumer lambdaFactory$(final ToLongFunction mapper) {
        return new SummingLongAccumulator(mapper);
    }

    @Override
    public final void accept(Object v1, Object v2) {
        // The first argument must be a long[], or the cast throws ClassCastException.
        Collectors._lambda$summingLong$77(mapper, (long[]) v1, v2);
    }
}
