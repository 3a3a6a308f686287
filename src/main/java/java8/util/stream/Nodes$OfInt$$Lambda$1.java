/*
 * Provides one shared IntConsumer that forwards each accepted int to
 * Nodes.OfInt._lambda$truncate$54.
 */
package java8.util.stream;

import java8.util.function.IntConsumer;

final class Nodes$OfInt$$Lambda$1 implements IntConsumer {

    /**
     * Created once at class load and returned by every lambdaFactory$ call.
     */
    private static final Nodes$OfInt$$Lambda$1 instance = new Nodes$OfInt$$Lambda$1();

    private Nodes$OfInt$$Lambda$1() {
    }

    public static IntConsumer lambdaFactory$() {
        return instance;
    }

    @Override
    public final void accept(int value) {
        Nodes.OfInt._lambda$truncate$54(value);
    }
}
