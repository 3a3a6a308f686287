/*
 * Turns a finished long[] container into the final result through a static Collectors helper, and
 * lambdaFactory$ returns one shared instance.
 */
package java8.util.stream;

import java8.util.function.Function;

final class AveragingIntFinisher implements Function {
    private static final AveragingIntFinisher instance = new AveragingIntFinisher();

    private AveragingIntFinisher() {}

    static public Function lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(Object v1) {
        return Collectors._lambda$averagingInt$87((long[]) v1);
    }
}
