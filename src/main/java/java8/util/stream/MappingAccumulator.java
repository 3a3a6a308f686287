/*
 * Accumulates an element by handing the stored downstream accumulator, the mapper, the container
 * and the element to a static Collectors helper, which does the work, so this class only carries
 * the two captured values.
 */
package java8.util.stream;

import java8.util.function.BiConsumer;
import java8.util.function.Function;

final class MappingAccumulator implements BiConsumer {
    private final BiConsumer downstreamAccumulator;
    private final Function mapper;

    private MappingAccumulator(final BiConsumer downstreamAccumulator, final Function mapper) {
        this.downstreamAccumulator = downstreamAccumulator;
        this.mapper = mapper;
    }

    private static BiConsumer newInstance(final BiConsumer downstreamAccumulator, final Function mapper) {
        return new MappingAccumulator(downstreamAccumulator, mapper);
    }

    /**
     * Takes the downstream accumulator before the mapper, the reverse of the flat-mapping
     * accumulator, and the helper call keeps this same order.
     */
    static public BiConsumer lambdaFactory$(final BiConsumer downstreamAccumulator, final Function mapper) {
        return new MappingAccumulator(downstreamAccumulator, mapper);
    }

    @Override
    public final void accept(Object v1, Object v2) {
        Collectors._lambda$mapping$67(downstreamAccumulator, mapper, v1, v2);
    }
}
