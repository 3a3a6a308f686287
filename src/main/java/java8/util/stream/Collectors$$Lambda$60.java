/*
 * A stateless Supplier that creates a new, empty HashMap on every get call.
 */
package java8.util.stream;

import java.util.HashMap;

import java8.util.function.Supplier;

final class Collectors$$Lambda$60 implements Supplier {
    private static final Collectors$$Lambda$60 instance = new Collectors$$Lambda$60();

    private Collectors$$Lambda$60() {
    }

    /**
     * Returns the single shared instance, since nothing is captured.
     */
    public static Supplier lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object get() {
        return new HashMap<>();
    }
}
