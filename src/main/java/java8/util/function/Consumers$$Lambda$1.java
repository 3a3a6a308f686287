/*
 * Chains two Consumer values behind one Consumer. Each accept call passes both of them, plus the
 * argument, to a static helper in Consumers.
 */
package java8.util.function;

final class Consumers$$Lambda$1 implements Consumer {
    private final Consumer first;
    private final Consumer second;

    private Consumers$$Lambda$1(Consumer first, Consumer second) {
        this.first = first;
        this.second = second;
    }

    private static Consumer getLambda(Consumer first, Consumer second) {
        return new Consumers$$Lambda$1(first, second);
    }

    public static Consumer lambdaFactory$(Consumer first, Consumer second) {
        return new Consumers$$Lambda$1(first, second);
    }

    @Override
    public final void accept(Object t) {
        // The fields are final and nothing changes per call, so one instance can serve any number
        // of accept calls.
        Consumers._lambda$andThen$147(first, second, t);
    }
}
