/*
 * A stateless BinaryOperator that passes two double[] containers to
 * Collectors._lambda$averagingDouble$94 and returns its result.
 */
package java8.util.stream;

import java8.util.function.BinaryOperator;

final class Collectors$$Lambda$47 implements BinaryOperator {
    private static final Collectors$$Lambda$47 instance = new Collectors$$Lambda$47();

    private Collectors$$Lambda$47() {
    }

    /**
     * Every call returns the same instance, since the operator holds no fields.
     */
    public static BinaryOperator lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(Object a, Object b) {
        return Collectors._lambda$averagingDouble$94((double[]) a, (double[]) b);
    }
}
