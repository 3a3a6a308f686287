/*
 * Folds one element into a long[] container by handing the stored ToIntFunction, the container and
 * the element to a static helper in Collectors, which does the work.
 */
package java8.util.stream;

import java8.util.function.BiConsumer;
import java8.util.function.ToIntFunction;

final class AveragingIntAccumulator implements BiConsumer {
    private final ToIntFunction mapper;

    private AveragingIntAccumulator(final ToIntFunction mapper) {
        this.mapper = mapper;
    }

    private static BiConsumer newInstance(final ToIntFunction mapper) {
        return new AveragingIntAccumulator(mapper);
    }

    /**
     * Builds a new instance on each call, because each one carries its own mapper.
     */
    static public BiConsumer lambdaFactory$(final ToIntFunction mapper) {
        return new AveragingIntAccumulator(mapper);
    }

    @Override
    public final void accept(Object v1, Object v2) {
        // The first argument must be a long[], or the cast throws ClassCastException.
        Collectors._lambda$averagingInt$85(mapper, (long[]) v1, v2);
    }
}
