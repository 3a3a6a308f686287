/*
 * Provides a stateless DoubleUnaryOperator as one shared object, whose applyAsDouble forwards the
 * operand to a static helper.
 */
package java8.util.function;

final class DoubleUnaryOperators$$Lambda$3 implements DoubleUnaryOperator {
    /**
     * Created once when the class loads, and returned by every lambdaFactory$ call.
     */
    private static final DoubleUnaryOperators$$Lambda$3 instance = new DoubleUnaryOperators$$Lambda$3();

    private DoubleUnaryOperators$$Lambda$3() {}

    public static DoubleUnaryOperator lambdaFactory$() {
        return instance;
    }

    @Override
    public final double applyAsDouble(double operand) {
        return DoubleUnaryOperators._lambda$identity$37(operand);
    }
}
