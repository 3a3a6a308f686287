/*
 * A stateless Function that passes an Object[] container to Collectors._lambda$reducing$98 and
 * returns its result.
 */
package java8.util.stream;

import java8.util.function.Function;

final class Collectors$$Lambda$51 implements Function {
    private static final Collectors$$Lambda$51 instance = new Collectors$$Lambda$51();

    private Collectors$$Lambda$51() {
    }

    /**
     * Returns one shared instance. Because it holds no fields, that instance can serve every
     * caller.
     */
    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(Object a) {
        return Collectors._lambda$reducing$98((Object[]) a);
    }
}
