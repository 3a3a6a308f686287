/*
 * Combines two BiPredicate values into one BiPredicate, whose test forwards both of them and the
 * two arguments to a static helper in BiPredicates.
 */
package java8.util.function;

final class BiPredicates$$Lambda$3 implements BiPredicate {
    private final BiPredicate first;
    private final BiPredicate second;

    private BiPredicates$$Lambda$3(BiPredicate first, BiPredicate second) {
        this.first = first;
        this.second = second;
    }

    private static BiPredicate getLambda(BiPredicate first, BiPredicate second) {
        return new BiPredicates$$Lambda$3(first, second);
    }

    public static BiPredicate lambdaFactory$(BiPredicate first, BiPredicate second) {
        return new BiPredicates$$Lambda$3(first, second);
    }

    @Override
    public final boolean test(Object t, Object u) {
        // The two held predicates keep the order given to lambdaFactory$. The helper decides how,
        // and in what order, each is consulted.
        return BiPredicates._lambda$or$172(first, second, t, u);
    }
}
