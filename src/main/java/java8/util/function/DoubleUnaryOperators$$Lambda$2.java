/*
 * Joins two DoubleUnaryOperator values into one operator. applyAsDouble passes both of them, plus
 * the operand, to a static helper in DoubleUnaryOperators.
 */
package java8.util.function;

final class DoubleUnaryOperators$$Lambda$2 implements DoubleUnaryOperator {
    private final DoubleUnaryOperator first;
    private final DoubleUnaryOperator second;

    private DoubleUnaryOperators$$Lambda$2(DoubleUnaryOperator first, DoubleUnaryOperator second) {
        this.first = first;
        this.second = second;
    }

    private static DoubleUnaryOperator getLambda(DoubleUnaryOperator first, DoubleUnaryOperator second) {
        return new DoubleUnaryOperators$$Lambda$2(first, second);
    }

    public static DoubleUnaryOperator lambdaFactory$(DoubleUnaryOperator first, DoubleUnaryOperator second) {
        return new DoubleUnaryOperators$$Lambda$2(first, second);
    }

    @Override
    public final double applyAsDouble(double operand) {
        // This class only stores the pair and forwards it with the operand. The helper alone
        // determines in which sequence the two operators transform the value.
        return DoubleUnaryOperators._lambda$andThen$36(first, second, operand);
    }
}
