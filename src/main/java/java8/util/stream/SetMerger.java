/*
 * Merges two Set containers by passing both to a static Collectors helper and returning its
 * result, and lambdaFactory$ always returns one shared stateless instance.
 */
package java8.util.stream;

import java.util.Set;

import java8.util.function.BinaryOperator;

final class SetMerger implements BinaryOperator {
    private static final SetMerger instance = new SetMerger();

    private SetMerger() {}

    static public BinaryOperator lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(Object v1, Object v2) {
        return Collectors._lambda$toSet$62((Set) v1, (Set) v2);
    }
}
