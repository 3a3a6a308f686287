/*
 * Creates each new result container through a static Collectors helper, and lambdaFactory$ always
 * hands out the same stateless instance.
 */
package java8.util.stream;

import java8.util.function.Supplier;

final class SummingIntSupplier implements Supplier {
    private static final SummingIntSupplier instance = new SummingIntSupplier();

    private SummingIntSupplier() {}

    static public Supplier lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object get() {
        return Collectors._lambda$summingInt$72();
    }
}
