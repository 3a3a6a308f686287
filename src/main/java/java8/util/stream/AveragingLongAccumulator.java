/*
 * Folds one element into a long[] container by handing the stored ToLongFunction, the container
 * and the element to a static helper in Collectors, which does the work.
 */
package java8.util.stream;

import java8.util.function.BiConsumer;
import java8.util.function.ToLongFunction;

final class AveragingLongAccumulator implements BiConsumer {
    private final ToLongFunction mapper;

    private AveragingLongAccumulator(final ToLongFunction mapper) {
        this.mapper = mapper;
    }

    private static BiConsumer newInstance(final ToLongFunction mapper) {
        return new AveragingLongAccumulator(mapper);
    }

    /**
     * Builds a new instance on each call, because each one carries its own mapper.
     */
    static public BiConsumer lambdaFactory$(final ToLongFunction mapper) {
        return new AveragingLongAccumulator(mapper);
    }

    @Override
    public final void accept(Object v1, Object v2) {
        // The first argument must be a long[], or the cast throws ClassCastException.
        Collectors._lambda$averagingLong$89(mapper, (long[]) v1, v2);
    }
}
