/*
 * Provides a stateless IntUnaryOperator as one shared object, whose applyAsInt forwards the
 * operand to a static helper.
 */
package java8.util.function;

final class IntUnaryOperators$$Lambda$3 implements IntUnaryOperator {
    /**
     * Built once at class load. lambdaFactory$ returns this same object on every call.
     */
    private static final IntUnaryOperators$$Lambda$3 instance = new IntUnaryOperators$$Lambda$3();

    private IntUnaryOperators$$Lambda$3() {}

    public static IntUnaryOperator lambdaFactory$() {
        return instance;
    }

    @Override
    public final int applyAsInt(int operand) {
        return IntUnaryOperators._lambda$identity$165(operand);
    }
}
