/*
 * Wraps one LongPredicate in a new LongPredicate, whose test passes the wrapped predicate and the
 * long to a static helper in LongPredicates.
 */
package java8.util.function;

final class LongPredicates$$Lambda$2 implements LongPredicate {
    private final LongPredicate predicate;

    private LongPredicates$$Lambda$2(LongPredicate predicate) {
        this.predicate = predicate;
    }

    private static LongPredicate getLambda(LongPredicate predicate) {
        return new LongPredicates$$Lambda$2(predicate);
    }

    public static LongPredicate lambdaFactory$(LongPredicate predicate) {
        return new LongPredicates$$Lambda$2(predicate);
    }

    @Override
    public final boolean test(long t) {
        // No logic lives here. The answer comes entirely from the LongPredicates helper.
        return LongPredicates._lambda$negate$143(predicate, t);
    }
}
