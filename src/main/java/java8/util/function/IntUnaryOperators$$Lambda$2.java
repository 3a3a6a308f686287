/*
 * Joins two IntUnaryOperator values into one operator. applyAsInt passes both of them, plus the
 * operand, to a static helper in IntUnaryOperators.
 */
package java8.util.function;

final class IntUnaryOperators$$Lambda$2 implements IntUnaryOperator {
    private final IntUnaryOperator first;
    private final IntUnaryOperator second;

    private IntUnaryOperators$$Lambda$2(IntUnaryOperator first, IntUnaryOperator second) {
        this.first = first;
        this.second = second;
    }

    private static IntUnaryOperator getLambda(IntUnaryOperator first, IntUnaryOperator second) {
        return new IntUnaryOperators$$Lambda$2(first, second);
    }

    public static IntUnaryOperator lambdaFactory$(IntUnaryOperator first, IntUnaryOperator second) {
        return new IntUnaryOperators$$Lambda$2(first, second);
    }

    @Override
    public final int applyAsInt(int operand) {
        // This class only stores the pair and forwards it. The helper alone decides which operator
        // transforms the int first.
        return IntUnaryOperators._lambda$andThen$164(first, second, operand);
    }
}
