/*
 * Wraps one IntPredicate in a new IntPredicate, whose test passes the wrapped predicate and the
 * int to a static helper in IntPredicates.
 */
package java8.util.function;

final class IntPredicates$$Lambda$2 implements IntPredicate {
    private final IntPredicate predicate;

    private IntPredicates$$Lambda$2(IntPredicate predicate) {
        this.predicate = predicate;
    }

    private static IntPredicate getLambda(IntPredicate predicate) {
        return new IntPredicates$$Lambda$2(predicate);
    }

    public static IntPredicate lambdaFactory$(IntPredicate predicate) {
        return new IntPredicates$$Lambda$2(predicate);
    }

    @Override
    public final boolean test(int t) {
        // The result comes solely from the helper. This class only supplies the predicate it
        // holds.
        return IntPredicates._lambda$negate$33(predicate, t);
    }
}
