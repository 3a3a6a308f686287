/*
 * Combines two DoublePredicate values into one DoublePredicate, whose test hands both of them and
 * the tested value to a static helper in DoublePredicates.
 */
package java8.util.function;

final class DoublePredicates$$Lambda$3 implements DoublePredicate {
    private final DoublePredicate first;
    private final DoublePredicate second;

    private DoublePredicates$$Lambda$3(DoublePredicate first, DoublePredicate second) {
        this.first = first;
        this.second = second;
    }

    private static DoublePredicate getLambda(DoublePredicate first, DoublePredicate second) {
        return new DoublePredicates$$Lambda$3(first, second);
    }

    public static DoublePredicate lambdaFactory$(DoublePredicate first, DoublePredicate second) {
        return new DoublePredicates$$Lambda$3(first, second);
    }

    @Override
    public final boolean test(double t) {
        // Both predicates are passed in factory order. Which of them is evaluated, and when, is
        // decided inside the DoublePredicates helper.
        return DoublePredicates._lambda$or$134(first, second, t);
    }
}
