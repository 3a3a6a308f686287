/*
 * Provides one shared BinaryOperator that joins two long nodes into a Nodes.ConcNode.OfLong.
 */
package java8.util.stream;

import java8.util.function.BinaryOperator;

final class Nodes$CollectorTask$OfLong$$Lambda$2 implements BinaryOperator {

    private static final Nodes$CollectorTask$OfLong$$Lambda$2 instance = new Nodes$CollectorTask$OfLong$$Lambda$2();

    private Nodes$CollectorTask$OfLong$$Lambda$2() {
    }

    public static BinaryOperator lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(Object left, Object right) {
        // Both arguments are cast to Node.OfLong, so any other type throws ClassCastException;
        // left is passed first and right second.
        return new Nodes.ConcNode.OfLong((Node.OfLong)left, (Node.OfLong)right);
    }
}
