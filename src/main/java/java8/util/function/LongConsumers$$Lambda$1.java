/*
 * Chains two LongConsumer values behind one LongConsumer. Each accept call passes both of them,
 * plus the long, to a static helper in LongConsumers.
 */
package java8.util.function;

final class LongConsumers$$Lambda$1 implements LongConsumer {
    private final LongConsumer first;
    private final LongConsumer second;

    private LongConsumers$$Lambda$1(LongConsumer first, LongConsumer second) {
        this.first = first;
        this.second = second;
    }

    private static LongConsumer getLambda(LongConsumer first, LongConsumer second) {
        return new LongConsumers$$Lambda$1(first, second);
    }

    public static LongConsumer lambdaFactory$(LongConsumer first, LongConsumer second) {
        return new LongConsumers$$Lambda$1(first, second);
    }

    @Override
    public final void accept(long t) {
        // The long is passed as a primitive, with no boxing. Both consumers reach the helper in
        // the order given to lambdaFactory$.
        LongConsumers._lambda$andThen$135(first, second, t);
    }
}
