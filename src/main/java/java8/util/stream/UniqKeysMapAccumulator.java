/*
 * Adds one element to a Map container by passing the stored key and value mappers, the map and the
 * element to a static Collectors helper, and each lambdaFactory$ call builds a new instance to
 * hold its own mapper pair.
 */
package java8.util.stream;

import java.util.Map;

import java8.util.function.BiConsumer;
import java8.util.function.Function;

final class UniqKeysMapAccumulator implements BiConsumer {
    private final Function keyMapper;
    private final Function valueMapper;

    private UniqKeysMapAccumulator(final Function keyMapper, final Function valueMapper) {
        this.keyMapper = keyMapper;
        this.valueMapper = valueMapper;
    }

    private static BiConsumer newInstance(final Function keyMapper, final Function valueMapper) {
        return new UniqKeysMapAccumulator(keyMapper, valueMapper);
    }

    /**
     * The key mapper comes before the value mapper here and in the helper call, and because both
     * are of type Function, a swap would still compile.
     */
    static public BiConsumer lambdaFactory$(final Function keyMapper, final Function valueMapper) {
        return new UniqKeysMapAccumulator(keyMapper, valueMapper);
    }

    @Override
    public final void accept(Object r, Object t) {
        // The first argument r must be a Map, or the cast throws ClassCastException.
        Collectors._lambda$uniqKeysMapAccumulator$58(keyMapper, valueMapper, (Map) r, t);
    }
}
