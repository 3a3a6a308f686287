/*
 * Turns a finished StringJoiner container into a String with toString, and lambdaFactory$ always
 * returns the one shared stateless instance to every caller.
 */
package java8.util.stream;

import java8.util.StringJoiner;
import java8.util.function.Function;

final class StringJoinerToString implements Function {
    private static final StringJoinerToString instance = new StringJoinerToString();

    private StringJoinerToString() {}

    static public Function lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(Object v1) {
        return ((StringJoiner) v1).toString();
    }
}
