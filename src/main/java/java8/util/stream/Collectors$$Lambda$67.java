/*
 * Adapts a classifier Function into a Function over a ConcurrentMap. It passes the captured
 * classifier and the map to Collectors._lambda$groupingByConcurrent$115 and returns that result.
 */
package java8.util.stream;

import java.util.concurrent.ConcurrentMap;

import java8.util.function.Function;

final class Collectors$$Lambda$67 implements Function {
    private final Function classifier;

    private Collectors$$Lambda$67(Function classifier) {
        this.classifier = classifier;
    }

    private static Function get$Lambda(Function classifier) {
        return new Collectors$$Lambda$67(classifier);
    }

    public static Function lambdaFactory$(Function classifier) {
        return new Collectors$$Lambda$67(classifier);
    }

    @Override
    public final Object apply(Object a) {
        // The argument must be a ConcurrentMap. A plain Map throws ClassCastException here.
        return Collectors._lambda$groupingByConcurrent$115(classifier, (ConcurrentMap) a);
    }
}
