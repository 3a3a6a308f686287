/*
 * Merges two Map containers by passing both to a static Collectors helper and returning its
 * result, and lambdaFactory$ always returns one shared stateless instance.
 */
package java8.util.stream;

import java.util.Map;

import java8.util.function.BinaryOperator;

final class UniqKeysMapMerger implements BinaryOperator {
    private static final UniqKeysMapMerger instance = new UniqKeysMapMerger();

    private UniqKeysMapMerger() {}

    static public BinaryOperator lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(Object v1, Object v2) {
        return Collectors._lambda$uniqKeysMapMerger$57((Map) v1, (Map) v2);
    }
}
