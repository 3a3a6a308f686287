/*
 * A Supplier that captures a Collector. On each get it returns what
 * Collectors._lambda$partitioningBy$118 produces for that collector.
 */
package java8.util.stream;

import java8.util.function.Supplier;

final class Collectors$$Lambda$70 implements Supplier {
    /**
     * This is set once at construction, so every get call forwards the same collector.
     */
    private final Collector downstream;

    private Collectors$$Lambda$70(Collector downstream) {
        this.downstream = downstream;
    }

    private static Supplier get$Lambda(Collector downstream) {
        return new Collectors$$Lambda$70(downstream);
    }

    public static Supplier lambdaFactory$(Collector downstream) {
        return new Collectors$$Lambda$70(downstream);
    }

    @Override
    public final Object get() {
        return Collectors._lambda$partitioningBy$118(downstream);
    }
}
