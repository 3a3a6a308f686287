/*
 * Joins two LongUnaryOperator values into one operator. applyAsLong passes both of them, plus the
 * operand, to a static helper in LongUnaryOperators.
 */
package java8.util.function;

final class LongUnaryOperators$$Lambda$1 implements LongUnaryOperator {
    private final LongUnaryOperator first;
    private final LongUnaryOperator second;

    private LongUnaryOperators$$Lambda$1(LongUnaryOperator first, LongUnaryOperator second) {
        this.first = first;
        this.second = second;
    }

    private static LongUnaryOperator getLambda(LongUnaryOperator first, LongUnaryOperator second) {
        return new LongUnaryOperators$$Lambda$1(first, second);
    }

    public static LongUnaryOperator lambdaFactory$(LongUnaryOperator first, LongUnaryOperator second) {
        return new LongUnaryOperators$$Lambda$1(first, second);
    }

    @Override
    public final long applyAsLong(long operand) {
        // first and second reach the helper in factory order. The order in which they are applied
        // to the long is fixed by that helper, not here.
        return LongUnaryOperators._lambda$compose$157(first, second, operand);
    }
}
