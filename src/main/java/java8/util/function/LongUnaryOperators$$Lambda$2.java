/*
 * Joins two LongUnaryOperator values into one operator. applyAsLong passes both of them, plus the
 * operand, to a static helper in LongUnaryOperators.
 */
package java8.util.function;

final class LongUnaryOperators$$Lambda$2 implements LongUnaryOperator {
    private final LongUnaryOperator first;
    private final LongUnaryOperator second;

    private LongUnaryOperators$$Lambda$2(LongUnaryOperator first, LongUnaryOperator second) {
        this.first = first;
        this.second = second;
    }

    private static LongUnaryOperator getLambda(LongUnaryOperator first, LongUnaryOperator second) {
        return new LongUnaryOperators$$Lambda$2(first, second);
    }

    public static LongUnaryOperator lambdaFactory$(LongUnaryOperator first, LongUnaryOperator second) {
        return new LongUnaryOperators$$Lambda$2(first, second);
    }

    @Override
    public final long applyAsLong(long operand) {
        // This class stores the pair and forwards it unchanged. The helper alone determines which
        // operator transforms the value first.
        return LongUnaryOperators._lambda$andThen$158(first, second, operand);
    }
}
