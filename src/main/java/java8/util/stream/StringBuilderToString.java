/*
 * Turns a finished StringBuilder container into its String form with toString, and one shared
 * stateless instance is returned by lambdaFactory$.
 */
package java8.util.stream;

import java8.util.function.Function;

final class StringBuilderToString implements Function {
    private static final StringBuilderToString instance = new StringBuilderToString();

    private StringBuilderToString() {}

    static public Function lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(Object v1) {
        return ((StringBuilder) v1).toString();
    }
}
