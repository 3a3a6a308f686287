/*
 * Provides one shared LongConsumer that forwards each accepted long to
 * Nodes.OfLong._lambda$truncate$53.
 */
package java8.util.stream;

import java8.util.function.LongConsumer;

final class Nodes$OfLong$$Lambda$1 implements LongConsumer {

    /**
     * Created once at class load and returned by every lambdaFactory$ call.
     */
    private static final Nodes$OfLong$$Lambda$1 instance = new Nodes$OfLong$$Lambda$1();

    private Nodes$OfLong$$Lambda$1() {
    }

    public static LongConsumer lambdaFactory$() {
        return instance;
    }

    @Override
    public final void accept(long value) {
        Nodes.OfLong._lambda$truncate$53(value);
    }
}
