/*
 * Chains two IntConsumer values behind one IntConsumer. Each accept call passes both of them, plus
 * the int, to a static helper in IntConsumers.
 */
package java8.util.function;

final class IntConsumers$$Lambda$1 implements IntConsumer {
    private final IntConsumer first;
    private final IntConsumer second;

    private IntConsumers$$Lambda$1(IntConsumer first, IntConsumer second) {
        this.first = first;
        this.second = second;
    }

    private static IntConsumer getLambda(IntConsumer first, IntConsumer second) {
        return new IntConsumers$$Lambda$1(first, second);
    }

    public static IntConsumer lambdaFactory$(IntConsumer first, IntConsumer second) {
        return new IntConsumers$$Lambda$1(first, second);
    }

    @Override
    public final void accept(int t) {
        // The int is passed as a primitive, with no boxing. The consumers reach the helper in the
        // order given to the factory.
        IntConsumers._lambda$andThen$145(first, second, t);
    }
}
