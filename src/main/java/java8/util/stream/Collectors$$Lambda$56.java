/*
 * A stateless Function that passes an OptionalBox to Collectors._lambda$reducing$102 and returns
 * its result.
 */
package java8.util.stream;

import java8.util.function.Function;

final class Collectors$$Lambda$56 implements Function {
    private static final Collectors$$Lambda$56 instance = new Collectors$$Lambda$56();

    private Collectors$$Lambda$56() {
    }

    /**
     * Returns the one instance created when the class loads.
     */
    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(Object a) {
        return Collectors._lambda$reducing$102((OptionalBox) a);
    }
}
