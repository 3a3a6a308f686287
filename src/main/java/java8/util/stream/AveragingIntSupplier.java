/*
 * Creates each new result container through a static Collectors helper, and lambdaFactory$ always
 * hands out the same stateless instance.
 */
package java8.util.stream;

import java8.util.function.Supplier;

final class AveragingIntSupplier implements Supplier {
    private static final AveragingIntSupplier instance = new AveragingIntSupplier();

    private AveragingIntSupplier() {}

    static public Supplier lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object get() {
        return Collectors._lambda$averagingInt$84();
    }
}
