/*
 * A stateless Supplier that returns a new IntSummaryStatistics on each get call.
 */
package java8.util.stream;

import java8.util.IntSummaryStatistics;
import java8.util.function.Supplier;

final class Collectors$$Lambda$78 implements Supplier {
    private static final Collectors$$Lambda$78 instance = new Collectors$$Lambda$78();

    private Collectors$$Lambda$78() {
    }

    public static Supplier lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object get() {
        // A new object is made each time, so every container starts from its own statistics
        // instance.
        return new IntSummaryStatistics();
    }
}
