/*
 * Turns a finished double[] container into the final result through a static Collectors helper,
 * and lambdaFactory$ always returns the one shared instance.
 */
package java8.util.stream;

import java8.util.function.Function;

final class SummingDoubleFinisher implements Function {
    private static final SummingDoubleFinisher instance = new SummingDoubleFinisher();

    private SummingDoubleFinisher() {}

    static public Function lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(Object v1) {
        return Collectors._lambda$summingDouble$83((double[]) v1);
    }
}
