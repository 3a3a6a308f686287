/*
 * Turns a finished int[] container into the final result through a static Collectors helper, and
 * lambdaFactory$ returns one shared instance.
 */
package java8.util.stream;

import java8.util.function.Function;

final class SummingIntFinisher implements Function {
    private static final SummingIntFinisher instance = new SummingIntFinisher();

    private SummingIntFinisher() {}

    static public Function lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(Object v1) {
        return Collectors._lambda$summingInt$75((int[]) v1);
    }
}
