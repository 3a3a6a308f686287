/*
 * Wraps one DoublePredicate in a new DoublePredicate, whose test passes the wrapped predicate and
 * the value to a static helper in DoublePredicates.
 */
package java8.util.function;

final class DoublePredicates$$Lambda$2 implements DoublePredicate {
    private final DoublePredicate predicate;

    private DoublePredicates$$Lambda$2(DoublePredicate predicate) {
        this.predicate = predicate;
    }

    private static DoublePredicate getLambda(DoublePredicate predicate) {
        return new DoublePredicates$$Lambda$2(predicate);
    }

    public static DoublePredicate lambdaFactory$(DoublePredicate predicate) {
        return new DoublePredicates$$Lambda$2(predicate);
    }

    @Override
    public final boolean test(double t) {
        // No logic lives here. The boolean returned is exactly the helper's answer for the held
        // predicate and the value.
        return DoublePredicates._lambda$negate$133(predicate, t);
    }
}
