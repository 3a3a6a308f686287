/*
 * A stateless Supplier that creates a new, empty ConcurrentHashMap on every get call.
 */
package java8.util.stream;

import java.util.concurrent.ConcurrentHashMap;

import java8.util.function.Supplier;

final class Collectors$$Lambda$75 implements Supplier {
    private static final Collectors$$Lambda$75 instance = new Collectors$$Lambda$75();

    private Collectors$$Lambda$75() {
    }

    public static Supplier lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object get() {
        // A ConcurrentHashMap accepts updates from several threads without outside locking.
        return new ConcurrentHashMap<>();
    }
}
