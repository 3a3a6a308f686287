/*
 * Creates each new result container through a static Collectors helper, and lambdaFactory$ always
 * hands out the same stateless instance to every caller.
 */
package java8.util.stream;

import java8.util.function.Supplier;

final class SummingDoubleSupplier implements Supplier {
    private static final SummingDoubleSupplier instance = new SummingDoubleSupplier();

    private SummingDoubleSupplier() {}

    static public Supplier lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object get() {
        return Collectors._lambda$summingDouble$80();
    }
}
