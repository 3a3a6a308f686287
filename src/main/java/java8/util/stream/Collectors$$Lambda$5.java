/*
 * A stateless Supplier that creates a new, empty ArrayList on each get call.
 */
package java8.util.stream;

import java.util.ArrayList;

import java8.util.function.Supplier;

final class Collectors$$Lambda$5 implements Supplier {
    private static final Collectors$$Lambda$5 instance = new Collectors$$Lambda$5();

    private Collectors$$Lambda$5() {
    }

    public static Supplier lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object get() {
        // A fresh list is made on every call, so no two callers ever receive the same list object.
        return new ArrayList<>();
    }
}
