/*
 * Combines two double[] containers by passing both to a static Collectors helper and returning its
 * result as the merged container, and one shared instance serves every caller.
 */
package java8.util.stream;

import java8.util.function.BinaryOperator;

final class SummingDoubleMerger implements BinaryOperator {
    private static final SummingDoubleMerger instance = new SummingDoubleMerger();

    private SummingDoubleMerger() {}

    static public BinaryOperator lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(Object v1, Object v2) {
        return Collectors._lambda$summingDouble$82((double[]) v1, (double[]) v2);
    }
}
