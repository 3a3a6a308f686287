/*
 * Creates each new result container through a static Collectors helper, and lambdaFactory$ always
 * hands out the same stateless instance to every caller.
 */
package java8.util.stream;

import java8.util.function.Supplier;

final class AveragingLongSupplier implements Supplier {
    private static final AveragingLongSupplier instance = new AveragingLongSupplier();

    private AveragingLongSupplier() {}

    static public Supplier lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object get() {
        return Collectors._lambda$averagingLong$88();
    }
}
