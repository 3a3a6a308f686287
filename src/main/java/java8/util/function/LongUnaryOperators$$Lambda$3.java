/*
 * Provides a stateless LongUnaryOperator as one shared object, whose applyAsLong forwards the
 * operand to a static helper.
 */
package java8.util.function;

final class LongUnaryOperators$$Lambda$3 implements LongUnaryOperator {
    /**
     * Built once at class load. Every lambdaFactory$ call returns this same object.
     */
    private static final LongUnaryOperators$$Lambda$3 instance = new LongUnaryOperators$$Lambda$3();

    private LongUnaryOperators$$Lambda$3() {}

    public static LongUnaryOperator lambdaFactory$() {
        return instance;
    }

    @Override
    public final long applyAsLong(long operand) {
        return LongUnaryOperators._lambda$identity$159(operand);
    }
}
