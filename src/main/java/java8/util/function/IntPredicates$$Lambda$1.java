/*
 * Combines two IntPredicate values into one IntPredicate, whose test hands both of them and the
 * tested int to a static helper in IntPredicates.
 */
package java8.util.function;

final class IntPredicates$$Lambda$1 implements IntPredicate {
    private final IntPredicate first;
    private final IntPredicate second;

    private IntPredicates$$Lambda$1(IntPredicate first, IntPredicate second) {
        this.first = first;
        this.second = second;
    }

    private static IntPredicate getLambda(IntPredicate first, IntPredicate second) {
        return new IntPredicates$$Lambda$1(first, second);
    }

    public static IntPredicate lambdaFactory$(IntPredicate first, IntPredicate second) {
        return new IntPredicates$$Lambda$1(first, second);
    }

    @Override
    public final boolean test(int t) {
        // The held predicates keep the order given to lambdaFactory$. The boolean returned is
        // whatever the helper computes.
        return IntPredicates._lambda$and$32(first, second, t);
    }
}
