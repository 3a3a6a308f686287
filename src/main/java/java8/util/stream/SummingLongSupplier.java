/*
 * Creates each new result container through a static Collectors helper, and lambdaFactory$ always
 * hands out the same stateless instance.
 */
package java8.util.stream;

import java8.util.function.Supplier;

final class SummingLongSupplier implements Supplier {
    private static final SummingLongSupplier instance = new SummingLongSupplier();

    private SummingLongSupplier() {}

    static public Supplier lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object get() {
        return Collectors._lambda$summingLong$76();
    }
}
