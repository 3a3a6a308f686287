/*
 * Joins two IntUnaryOperator values into one operator. applyAsInt passes both of them, plus the
 * operand, to a static helper in IntUnaryOperators.
 */
package java8.util.function;

final class IntUnaryOperators$$Lambda$1 implements IntUnaryOperator {
    private final IntUnaryOperator first;
    private final IntUnaryOperator second;

    private IntUnaryOperators$$Lambda$1(IntUnaryOperator first, IntUnaryOperator second) {
        this.first = first;
        this.second = second;
    }

    private static IntUnaryOperator getLambda(IntUnaryOperator first, IntUnaryOperator second) {
        return new IntUnaryOperators$$Lambda$1(first, second);
    }

    public static IntUnaryOperator lambdaFactory$(IntUnaryOperator first, IntUnaryOperator second) {
        return new IntUnaryOperators$$Lambda$1(first, second);
    }

    @Override
    public final int applyAsInt(int operand) {
        // first and second arrive at the helper in factory order. The sequence of application, and
        // any int overflow behaviour, are decided there.
        return IntUnaryOperators._lambda$compose$163(first, second, operand);
    }
}
