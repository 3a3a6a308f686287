/*
 * Hands out a new, empty StringBuilder on each get call, so no two containers share a builder,
 * while the supplier itself is one shared instance.
 */
package java8.util.stream;

import java8.util.function.Supplier;

final class StringBuilderSupplier implements Supplier {
    private static final StringBuilderSupplier instance = new StringBuilderSupplier();

    private StringBuilderSupplier() {}

    static public Supplier lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object get() {
        return new StringBuilder();
    }
}
