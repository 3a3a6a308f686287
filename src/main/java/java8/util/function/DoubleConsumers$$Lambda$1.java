/*
 * Chains two DoubleConsumer values behind one DoubleConsumer. Each accept call passes both of
 * them, plus the value, to a static helper in DoubleConsumers.
 */
package java8.util.function;

final class DoubleConsumers$$Lambda$1 implements DoubleConsumer {
    private final DoubleConsumer first;
    private final DoubleConsumer second;

    private DoubleConsumers$$Lambda$1(DoubleConsumer first, DoubleConsumer second) {
        this.first = first;
        this.second = second;
    }

    private static DoubleConsumer getLambda(DoubleConsumer first, DoubleConsumer second) {
        return new DoubleConsumers$$Lambda$1(first, second);
    }

    public static DoubleConsumer lambdaFactory$(DoubleConsumer first, DoubleConsumer second) {
        return new DoubleConsumers$$Lambda$1(first, second);
    }

    @Override
    public final void accept(double t) {
        // The double travels as a primitive all the way to the helper, so no boxing happens on
        // this path. The consumers arrive in factory order.
        DoubleConsumers._lambda$andThen$154(first, second, t);
    }
}
