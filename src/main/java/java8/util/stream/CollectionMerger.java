/*
 * Merges two Collection containers by passing both to a static Collectors helper and returning its
 * result, and lambdaFactory$ always returns one shared stateless instance.
 */
package java8.util.stream;

import java.util.Collection;

import java8.util.function.BinaryOperator;

final class CollectionMerger implements BinaryOperator {
    private static final CollectionMerger instance = new CollectionMerger();

    private CollectionMerger() {}

    static public BinaryOperator lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(Object v1, Object v2) {
        return Collectors._lambda$toCollection$60((Collection) v1, (Collection) v2);
    }
}
