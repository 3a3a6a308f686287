/*
 * Merges the second StringJoiner into the first through StringJoiner.merge and returns what merge
 * returns, and lambdaFactory$ always returns one shared stateless instance.
 */
package java8.util.stream;

import java8.util.StringJoiner;
import java8.util.function.BinaryOperator;

final class StringJoinerMerger implements BinaryOperator {
    private static final StringJoinerMerger instance = new StringJoinerMerger();

    private StringJoinerMerger() {}

    static public BinaryOperator lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(Object v1, Object v2) {
        return ((StringJoiner) v1).merge((StringJoiner) v2);
    }
}
