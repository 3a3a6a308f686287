/*
 * Joins two DoubleUnaryOperator values into one operator. applyAsDouble passes both of them, plus
 * the operand, to a static helper in DoubleUnaryOperators.
 */
package java8.util.function;

final class DoubleUnaryOperators$$Lambda$1 implements DoubleUnaryOperator {
    private final DoubleUnaryOperator first;
    private final DoubleUnaryOperator second;

    private DoubleUnaryOperators$$Lambda$1(DoubleUnaryOperator first, DoubleUnaryOperator second) {
        this.first = first;
        this.second = second;
    }

    private static DoubleUnaryOperator getLambda(DoubleUnaryOperator first, DoubleUnaryOperator second) {
        return new DoubleUnaryOperators$$Lambda$1(first, second);
    }

    public static DoubleUnaryOperator lambdaFactory$(DoubleUnaryOperator first, DoubleUnaryOperator second) {
        return new DoubleUnaryOperators$$Lambda$1(first, second);
    }

    @Override
    public final double applyAsDouble(double operand) {
        // first and second reach the helper in the order given to lambdaFactory$. The order in
        // which they are applied to the operand is fixed by that helper, not by this class.
        return DoubleUnaryOperators._lambda$compose$35(first, second, operand);
    }
}
