/*
 * Combines two IntPredicate values into one IntPredicate, whose test hands both of them and the
 * tested int to a static helper in IntPredicates.
 */
package java8.util.function;

final class IntPredicates$$Lambda$3 implements IntPredicate {
    private final IntPredicate first;
    private final IntPredicate second;

    private IntPredicates$$Lambda$3(IntPredicate first, IntPredicate second) {
        this.first = first;
        this.second = second;
    }

    private static IntPredicate getLambda(IntPredicate first, IntPredicate second) {
        return new IntPredicates$$Lambda$3(first, second);
    }

    public static IntPredicate lambdaFactory$(IntPredicate first, IntPredicate second) {
        return new IntPredicates$$Lambda$3(first, second);
    }

    @Override
    public final boolean test(int t) {
        // Both predicates are passed in factory order. The helper decides how their results
        // combine.
        return IntPredicates._lambda$or$34(first, second, t);
    }
}
