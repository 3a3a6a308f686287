/*
 * A stateless Function that passes an Object[] container to Collectors._lambda$reducing$105 and
 * returns its result.
 */
package java8.util.stream;

import java8.util.function.Function;

final class Collectors$$Lambda$59 implements Function {
    private static final Collectors$$Lambda$59 instance = new Collectors$$Lambda$59();

    private Collectors$$Lambda$59() {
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
        return Collectors._lambda$reducing$105((Object[]) a);
    }
}
