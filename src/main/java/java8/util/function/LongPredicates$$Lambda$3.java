/*
 * Combines two LongPredicate values into one LongPredicate, whose test hands both of them and the
 * tested long to a static helper in LongPredicates.
 */
package java8.util.function;

final class LongPredicates$$Lambda$3 implements LongPredicate {
    private final LongPredicate first;
    private final LongPredicate second;

    private LongPredicates$$Lambda$3(LongPredicate first, LongPredicate second) {
        this.first = first;
        this.second = second;
    }

    private static LongPredicate getLambda(LongPredicate first, LongPredicate second) {
        return new LongPredicates$$Lambda$3(first, second);
    }

    public static LongPredicate lambdaFactory$(LongPredicate first, LongPredicate second) {
        return new LongPredicates$$Lambda$3(first, second);
    }

    @Override
    public final boolean test(long t) {
        // Both predicates are passed in the order given to lambdaFactory$. The helper decides how
        // their results combine.
        return LongPredicates._lambda$or$144(first, second, t);
    }
}
