/*
 * Provides one shared IntFunction whose apply(size) passes the requested size to
 * Nodes._lambda$castingArray$55 and returns whatever that call produces.
 */
package java8.util.stream;

import java8.util.function.IntFunction;

final class Nodes$$Lambda$2 implements IntFunction {

    /**
     * Holds no state, so one object serves every caller.
     */
    private static final Nodes$$Lambda$2 instance = new Nodes$$Lambda$2();

    private Nodes$$Lambda$2() {
    }

    public static IntFunction lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(int size) {
        return Nodes._lambda$castingArray$55(size);
    }
}
