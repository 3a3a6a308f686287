/*
 * A Supplier that captures one value. On each get it returns the result of
 * Collectors._lambda$boxSupplier$99 for that value.
 */
package java8.util.stream;

import java8.util.function.Supplier;

final class Collectors$$Lambda$52 implements Supplier {
    /**
     * This is set once at construction and never changed, so repeated get calls all pass the same
     * value.
     */
    private final Object value;

    private Collectors$$Lambda$52(Object value) {
        this.value = value;
    }

    private static Supplier get$Lambda(Object value) {
        return new Collectors$$Lambda$52(value);
    }

    public static Supplier lambdaFactory$(Object value) {
        return new Collectors$$Lambda$52(value);
    }

    @Override
    public final Object get() {
        return Collectors._lambda$boxSupplier$99(value);
    }
}
