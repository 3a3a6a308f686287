/*
 * Adapts a classifier Function into a Function over a Map. It passes the captured classifier and
 * the map to Collectors._lambda$groupingBy$109 and returns that result.
 */
package java8.util.stream;

import java.util.Map;

import java8.util.function.Function;

final class Collectors$$Lambda$62 implements Function {
    private final Function classifier;

    private Collectors$$Lambda$62(Function classifier) {
        this.classifier = classifier;
    }

    private static Function get$Lambda(Function classifier) {
        return new Collectors$$Lambda$62(classifier);
    }

    public static Function lambdaFactory$(Function classifier) {
        return new Collectors$$Lambda$62(classifier);
    }

    @Override
    public final Object apply(Object a) {
        // The argument must be a Map, or the cast throws ClassCastException.
        return Collectors._lambda$groupingBy$109(classifier, (Map) a);
    }
}
