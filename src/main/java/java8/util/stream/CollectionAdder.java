/*
 * Adds each element to a Collection container through Collection.add, so the container must be a
 * Collection, and one shared stateless instance is used.
 */
package java8.util.stream;

import java.util.Collection;

import java8.util.function.BiConsumer;

final class CollectionAdder implements BiConsumer {
    private static final CollectionAdder instance = new CollectionAdder();

    private CollectionAdder() {}

    static public BiConsumer lambdaFactory$() {
        return instance;
    }

    @Override
    public final void accept(Object v1, Object v2) {
        ((Collection) v1).add(v2);
    }
}
