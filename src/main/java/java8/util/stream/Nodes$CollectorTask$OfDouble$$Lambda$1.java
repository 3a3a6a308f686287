/*
 * Provides one shared LongFunction that maps a requested size to the builder returned by
 * Nodes.doubleBuilder.
 */
package java8.util.stream;

import java8.util.function.LongFunction;

final class Nodes$CollectorTask$OfDouble$$Lambda$1 implements LongFunction {

    /**
     * Has no fields, so this single object is reused for all calls.
     */
    private static final Nodes$CollectorTask$OfDouble$$Lambda$1 instance = new Nodes$CollectorTask$OfDouble$$Lambda$1();

    private Nodes$CollectorTask$OfDouble$$Lambda$1() {
    }

    public static LongFunction lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(long size) {
        // The long size is passed on unchanged.
        return Nodes.doubleBuilder(size);
    }
}
