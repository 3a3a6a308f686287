/*
 * A stateless BiConsumer that casts its first argument to OptionalBox and calls that box's accept
 * with the second argument.
 */
package java8.util.stream;

import java8.util.function.BiConsumer;

final class Collectors$$Lambda$54 implements BiConsumer {
    private static final Collectors$$Lambda$54 instance = new Collectors$$Lambda$54();

    private Collectors$$Lambda$54() {
    }

    /**
     * Always returns the same shared instance.
     */
    public static BiConsumer lambdaFactory$() {
        return instance;
    }

    @Override
    public final void accept(Object a, Object t) {
        ((OptionalBox) a).accept(t);
    }
}
