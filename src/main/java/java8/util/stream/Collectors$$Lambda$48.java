/*
 * A stateless Function that passes a double[] container to Collectors._lambda$averagingDouble$95
 * and returns its result.
 */
package java8.util.stream;

import java8.util.function.Function;

final class Collectors$$Lambda$48 implements Function {
    private static final Collectors$$Lambda$48 instance = new Collectors$$Lambda$48();

    private Collectors$$Lambda$48() {
    }

    /**
     * Always returns the single instance created when the class loads.
     */
    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(Object a) {
        return Collectors._lambda$averagingDouble$95((double[]) a);
    }
}
