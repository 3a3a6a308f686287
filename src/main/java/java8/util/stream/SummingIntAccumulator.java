/*
 * Folds one element into an int[] container by handing the stored ToIntFunction, the container and
 * the element to a static helper in Collectors, which does the work.
 */
package java8.util.stream;

import java8.util.function.BiConsumer;
import java8.util.function.ToIntFunction;

final class SummingIntAccumulator implements BiConsumer {
    private final ToIntFunction mapper;

    private SummingIntAccumulator(final ToIntFunction mapper) {
        this.mapper = mapper;
    }

    private static BiConsumer newInstance(final ToIntFunction mapper) {
        return new SummingIntAccumulator(mapper);
    }

    /**
     * Builds a new instance on each call, because each one carries its own mapper.
     */
    static public BiConsumer lambdaFactory$(final ToIntFunction mapper) {
        return new SummingIntAccumulator(mapper);
    }

    @Override
    public final void accept(Object v1, Object v2) {
        // The first argument must be an int[], or the cast throws ClassCastException.
        Collectors._lambda$summingInt$73(mapper, (int[]) v1, v2);
    }
}
