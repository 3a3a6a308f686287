/*
 * Combines two BiPredicate values into one BiPredicate, whose test forwards both of them and the
 * two arguments to a static helper in BiPredicates.
 */
package java8.util.function;

final class BiPredicates$$Lambda$1 implements BiPredicate {
    private final BiPredicate first;
    private final BiPredicate second;

    private BiPredicates$$Lambda$1(BiPredicate first, BiPredicate second) {
        this.first = first;
        this.second = second;
    }

    private static BiPredicate getLambda(BiPredicate first, BiPredicate second) {
        return new BiPredicates$$Lambda$1(first, second);
    }

    public static BiPredicate lambdaFactory$(BiPredicate first, BiPredicate second) {
        return new BiPredicates$$Lambda$1(first, second);
    }

    @Override
    public final boolean test(Object t, Object u) {
        // The held predicates reach the helper in the order they were given to lambdaFactory$.
        // Swapping the factory arguments swaps what the helper sees as first and second.
        return BiPredicates._lambda$and$170(first, second, t, u);
    }
}
