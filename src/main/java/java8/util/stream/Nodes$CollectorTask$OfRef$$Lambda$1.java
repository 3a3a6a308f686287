/*
 * Adapts an IntFunction into a LongFunction: each object keeps the IntFunction it was built with
 * and, on apply(size), passes both to Nodes.CollectorTask.OfRef._lambda$new$56.
 */
package java8.util.stream;

import java8.util.function.IntFunction;
import java8.util.function.LongFunction;

final class Nodes$CollectorTask$OfRef$$Lambda$1 implements LongFunction {

    /**
     * Set once in the constructor; because each object carries its own function, lambdaFactory$
     * makes a new object on every call instead of sharing one.
     */
    private final IntFunction function;

    private Nodes$CollectorTask$OfRef$$Lambda$1(IntFunction function) {
        this.function = function;
    }

    private static LongFunction of(IntFunction function) {
        return new Nodes$CollectorTask$OfRef$$Lambda$1(function);
    }

    public static LongFunction lambdaFactory$(IntFunction function) {
        return new Nodes$CollectorTask$OfRef$$Lambda$1(function);
    }

    @Override
    public final Object apply(long size) {
        return Nodes.CollectorTask.OfRef._lambda$new$56(function, size);
    }
}
