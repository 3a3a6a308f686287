/*
 * Adds each CharSequence element to a StringJoiner container through StringJoiner.add, so elements
 * of other types fail the cast, and one shared instance is used.
 */
package java8.util.stream;

import java8.util.StringJoiner;
import java8.util.function.BiConsumer;

final class StringJoinerAdder implements BiConsumer {
    private static final StringJoinerAdder instance = new StringJoinerAdder();

    private StringJoinerAdder() {}

    static public BiConsumer lambdaFactory$() {
        return instance;
    }

    @Override
    public final void accept(Object v1, Object v2) {
        ((StringJoiner) v1).add((CharSequence) v2);
    }
}
