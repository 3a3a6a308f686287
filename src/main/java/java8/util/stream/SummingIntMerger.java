/*
 * Combines two int[] containers by passing both to a static Collectors helper and returning its
 * result as the merged container, and one shared instance is used.
 */
package java8.util.stream;

import java8.util.function.BinaryOperator;

final class SummingIntMerger implements BinaryOperator {
    private static final SummingIntMerger instance = new SummingIntMerger();

    private SummingIntMerger() {}

    static public BinaryOperator lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(Object v1, Object v2) {
        return Collectors._lambda$summingInt$74((int[]) v1, (int[]) v2);
    }
}
