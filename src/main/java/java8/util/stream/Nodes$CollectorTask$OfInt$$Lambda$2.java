/*
 * Provides one shared BinaryOperator that joins two int nodes into a Nodes.ConcNode.OfInt.
 */
package java8.util.stream;

import java8.util.function.BinaryOperator;

final class Nodes$CollectorTask$OfInt$$Lambda$2 implements BinaryOperator {

    private static final Nodes$CollectorTask$OfInt$$Lambda$2 instance = new Nodes$CollectorTask$OfInt$$Lambda$2();

    private Nodes$CollectorTask$OfInt$$Lambda$2() {
    }

    public static BinaryOperator lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(Object left, Object right) {
        // Both arguments are cast to Node.OfInt, so any other type throws ClassCastException; left
        // is passed first and right second.
        return new Nodes.ConcNode.OfInt((Node.OfInt)left, (Node.OfInt)right);
    }
}
