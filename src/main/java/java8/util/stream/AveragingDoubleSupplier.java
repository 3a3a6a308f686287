/*
 * Makes each new result container by calling a static helper in Collectors on every get call, and
 * lambdaFactory$ returns one shared stateless instance.
 */
package java8.util.stream;

import java8.util.function.Supplier;

final class AveragingDoubleSupplier implements Supplier {
    private static final AveragingDoubleSupplier instance = new AveragingDoubleSupplier();

    private AveragingDoubleSupplier() {}

    static public Supplier lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object get() {
        return Collectors._lambda$averagingDouble$92();
    }
}
