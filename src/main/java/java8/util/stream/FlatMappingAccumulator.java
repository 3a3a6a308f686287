/*
 * Accumulates an element by handing the stored mapper, the downstream accumulator, the container
 * and the element to a static Collectors helper, which does the work, so this class only carries
 * the two captured values.
 */
package java8.util.stream;

import java8.util.function.BiConsumer;
import java8.util.function.Function;

final class FlatMappingAccumulator implements BiConsumer {
    private final Function mapper;
    private final BiConsumer downstreamAccumulator;

    private FlatMappingAccumulator(final Function mapper, final BiConsumer downstreamAccumulator) {
        this.mapper = mapper;
        this.downstreamAccumulator = downstreamAccumulator;
    }

    private static BiConsumer newInstance(final Function mapper, final BiConsumer downstreamAccumulator) {
        return new FlatMappingAccumulator(mapper, downstreamAccumulator);
    }

    /**
     * Builds a new instance per call so that each mapper and accumulator pair stays separate, and
     * the helper receives them in this same order.
     */
    static public BiConsumer lambdaFactory$(final Function mapper, final BiConsumer downstreamAccumulator) {
        return new FlatMappingAccumulator(mapper, downstreamAccumulator);
    }

    @Override
    public final void accept(Object v1, Object v2) {
        Collectors._lambda$flatMapping$69(mapper, downstreamAccumulator, v1, v2);
    }
}
