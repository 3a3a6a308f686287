/*
 * Combines two long[] containers by passing both to a static Collectors helper and returning its
 * result as the merged container, and one shared instance serves every caller.
 */
package java8.util.stream;

import java8.util.function.BinaryOperator;

final class SummingLongMerger implements BinaryOperator {
    private static final SummingLongMerger instance = new SummingLongMerger();

    private SummingLongMerger() {}

    static public BinaryOperator lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(Object v1, Object v2) {
        return Collectors._lambda$summingLong$78((long[]) v1, (long[]) v2);
    }
}
