/*
 * Combines two ConcurrentMap containers by passing them, along with the stored BinaryOperator op,
 * to a static Collectors helper and returning its result, and each lambdaFactory$ call builds a
 * new instance that holds its own op.
 */
package java8.util.stream;

import java.util.concurrent.ConcurrentMap;

import java8.util.function.BinaryOperator;

final class ConcurrentMapMerger implements BinaryOperator {
    /**
     * This operator is passed unchanged to the helper on every apply call.
     */
    private final BinaryOperator op;

    private ConcurrentMapMerger(final BinaryOperator op) {
        this.op = op;
    }

    private static BinaryOperator newInstance(final BinaryOperator op) {
        return new ConcurrentMapMerger(op);
    }

    static public BinaryOperator lambdaFactory$(final BinaryOperator op) {
        return new ConcurrentMapMerger(op);
    }

    @Override
    public final Object apply(Object v1, Object v2) {
        return Collectors._lambda$mapMergerConcurrent$66(op, (ConcurrentMap) v1, (ConcurrentMap) v2);
    }
}
