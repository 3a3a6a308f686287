/*
 * Combines two Map containers by passing them, along with the stored BinaryOperator op, to a
 * static Collectors helper and returning its result, and each instance holds its own op.
 */
package java8.util.stream;

import java.util.Map;

import java8.util.function.BinaryOperator;

final class MapMerger implements BinaryOperator {
    private final BinaryOperator op;

    private MapMerger(final BinaryOperator op) {
        this.op = op;
    }

    private static BinaryOperator newInstance(final BinaryOperator op) {
        return new MapMerger(op);
    }

    static public BinaryOperator lambdaFactory$(final BinaryOperator op) {
        return new MapMerger(op);
    }

    @Override
    public final Object apply(Object v1, Object v2) {
        // Both arguments must be Map instances, or the casts throw ClassCastException.
        return Collectors._lambda$mapMerger$65(op, (Map) v1, (Map) v2);
    }
}
