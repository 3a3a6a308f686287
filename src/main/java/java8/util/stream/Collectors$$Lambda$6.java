/*
 * A stateless BiConsumer that adds its second argument to the List given as its first.
 */
package java8.util.stream;

import java.util.List;

import java8.util.function.BiConsumer;

final class Collectors$$Lambda$6 implements BiConsumer {
    private static final Collectors$$Lambda$6 instance = new Collectors$$Lambda$6();

    private Collectors$$Lambda$6() {
    }

    public static BiConsumer lambdaFactory$() {
        return instance;
    }

    /**
     * The first argument must be a List. The add then follows that list's own rules for nulls and
     * duplicates.
     */
    @Override
    public final void accept(Object a, Object t) {
        ((List) a).add(t);
    }
}
