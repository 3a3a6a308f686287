/*
 * A stateless Supplier that creates a new, empty HashMap on every get call.
 */
package java8.util.stream;

import java.util.HashMap;

import java8.util.function.Supplier;

final class Collectors$$Lambda$73 implements Supplier {
    private static final Collectors$$Lambda$73 instance = new Collectors$$Lambda$73();

    private Collectors$$Lambda$73() {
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
