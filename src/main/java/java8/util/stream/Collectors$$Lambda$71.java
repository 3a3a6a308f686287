/*
 * Adapts a Collector into a Function over a Collectors.Partition. It passes the captured collector
 * and the partition to Collectors._lambda$partitioningBy$119 and returns that result.
 */
package java8.util.stream;

import java8.util.function.Function;

final class Collectors$$Lambda$71 implements Function {
    private final Collector downstream;

    private Collectors$$Lambda$71(Collector downstream) {
        this.downstream = downstream;
    }

    private static Function get$Lambda(Collector downstream) {
        return new Collectors$$Lambda$71(downstream);
    }

    public static Function lambdaFactory$(Collector downstream) {
        return new Collectors$$Lambda$71(downstream);
    }

    @Override
    public final Object apply(Object par) {
        // The argument must be a Collectors.Partition, or the cast throws ClassCastException.
        return Collectors._lambda$partitioningBy$119(downstream, (Collectors.Partition) par);
    }
}
