package java8.util.stream;

import java8.util.function.BiConsumer;
import java8.util.function.ToDoubleFunction;

final class SummingDoubleAccumulator implements BiConsumer {
    private final ToDoubleFunction mapper;

    private SummingDoubleAccumulator(final ToDoubleFunction mapper) {
        this.mapper = mapper;
    }

    private static BiConsumer newInstance(final ToDoubleFunction mapper) {
        return new SummingDoubleAccumulator(mapper);
    }

    /**
     * Builds a new instance on each call, because each one carries its own mapper.
     */
    static public BiConsumer lambdaFactory$(final ToDoubleFunction mapper) {
        return new SummingDoubleAccumulator(mapper);
    }

    @Override
    public final void accept(Object v1, Object v2) {
        // The first argument must be a double[], or the cast throws ClassCastException.
        Collectors._lambda$summingDouble$81(mapper, (double[]) v1, v2);
    }
}
