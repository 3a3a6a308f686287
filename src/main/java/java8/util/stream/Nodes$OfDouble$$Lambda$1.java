/*
 * Provides one shared DoubleConsumer that forwards each accepted double to
 * Nodes.OfDouble._lambda$truncate$52.
 */
package java8.util.stream;

import java8.util.function.DoubleConsumer;

final class Nodes$OfDouble$$Lambda$1 implements DoubleConsumer {

    /**
     * Created once at class load and returned by every lambdaFactory$ call.
     */
    private static final Nodes$OfDouble$$Lambda$1 instance = new Nodes$OfDouble$$Lambda$1();

    private Nodes$OfDouble$$Lambda$1() {
    }

    public static DoubleConsumer lambdaFactory$() {
        return instance;
    }

    @Override
    public final void accept(double value) {
        Nodes.OfDouble._lambda$truncate$52(value);
    }
}
