package java8.util.stream;

import java8.util.function.BiConsumer;
import java8.util.function.ToDoubleFunction;

final class Collectors$$Lambda$46 implements BiConsumer {
    private final ToDoubleFunction mapper;

    private Collectors$$Lambda$46(ToDoubleFunction mapper) {
        this.mapper = mapper;
    }

    private static BiConsumer get$Lambda(ToDoubleFunction mapper) {
        return new Collectors$$Lambda$46(mapper);
    }

    public static BiConsumer lambdaFactory$(ToDoubleFunction mapper) {
        return new Collectors$$Lambda$46(mapper);
    }

    @Override
    public final void accept(Object a, Object t) {
        // The first argument must be a double[]. Any other type throws ClassCastException before
        // the delegate runs.
        Collectors._lambda$averagingDouble$93(mapper, (double[]) a, t);
    }
}
