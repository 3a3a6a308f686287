/*
 * Appends each CharSequence element to a StringBuilder container, so elements of other types fail
 * the cast, and one shared instance serves every caller.
 */
package java8.util.stream;

import java8.util.function.BiConsumer;

final class StringBuilderAppender implements BiConsumer {
    private static final StringBuilderAppender instance = new StringBuilderAppender();

    private StringBuilderAppender() {}

    static public BiConsumer lambdaFactory$() {
        return instance;
    }

    @Override
    public final void accept(Object v1, Object v2) {
        ((StringBuilder) v1).append((CharSequence) v2);
    }
}
