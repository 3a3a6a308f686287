/*
 * Provides one shared Consumer that hands each accepted value to Nodes._lambda$truncate$51 and
 * returns nothing.
 */
package java8.util.stream;

import java8.util.function.Consumer;

final class Nodes$$Lambda$1 implements Consumer {

    /**
     * Created once when the class loads and returned by every lambdaFactory$ call.
     */
    private static final Nodes$$Lambda$1 instance = new Nodes$$Lambda$1();

    private Nodes$$Lambda$1() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public final void accept(Object value) {
        Nodes._lambda$truncate$51(value);
    }
}
