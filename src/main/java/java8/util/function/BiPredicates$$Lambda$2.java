/*
 * Wraps a single BiPredicate in a new BiPredicate, whose test passes the wrapped predicate and
 * both arguments to a static helper in BiPredicates.
 */
package java8.util.function;

final class BiPredicates$$Lambda$2 implements BiPredicate {
    private final BiPredicate predicate;

    private BiPredicates$$Lambda$2(BiPredicate predicate) {
        this.predicate = predicate;
    }

    private static BiPredicate getLambda(BiPredicate predicate) {
        return new BiPredicates$$Lambda$2(predicate);
    }

    public static BiPredicate lambdaFactory$(BiPredicate predicate) {
        return new BiPredicates$$Lambda$2(predicate);
    }

    @Override
    public final boolean test(Object t, Object u) {
        // The wrapper adds no logic of its own. The result is whatever the BiPredicates helper
        // computes from the held predicate.
        return BiPredicates._lambda$negate$171(predicate, t, u);
    }
}
