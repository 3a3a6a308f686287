/*
 * Provides one shared BinaryOperator that combines two Node values into a raw-typed
 * Nodes.ConcNode.
 */
package java8.util.stream;

import java8.util.function.BinaryOperator;

final class Nodes$CollectorTask$OfRef$$Lambda$2 implements BinaryOperator {

    private static final Nodes$CollectorTask$OfRef$$Lambda$2 instance = new Nodes$CollectorTask$OfRef$$Lambda$2();

    private Nodes$CollectorTask$OfRef$$Lambda$2() {
    }

    public static BinaryOperator lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(Object left, Object right) {
        // Casts only to the raw Node type, so element types are not checked here; left is passed
        // first and right second.
        return new Nodes.ConcNode<>((Node)left, (Node)right);
    }
}
