/*
 * Produces each new container by passing the three stored CharSequence values p, d and s, in that
 * order, to a static Collectors helper, and the values are fixed when lambdaFactory$ builds the
 * instance.
 */
package java8.util.stream;

import java8.util.function.Supplier;

final class JoiningSupplier implements Supplier {
    private final CharSequence p;
    private final CharSequence d;
    private final CharSequence s;

    private JoiningSupplier(final CharSequence p, final CharSequence d, final CharSequence s) {
        this.p = p;
        this.d = d;
        this.s = s;
    }

    private static Supplier newInstance(final CharSequence p, final CharSequence d, final CharSequence s) {
        return new JoiningSupplier(p, d, s);
    }

    /**
     * The argument order must match the helper's p, d, s order, because all three share one type
     * and a swap would still compile.
     */
    static public Supplier lambdaFactory$(final CharSequence p, final CharSequence d, final CharSequence s) {
        return new JoiningSupplier(p, d, s);
    }

    @Override
    public final Object get() {
        return Collectors._lambda$joining$64(p, d, s);
    }
}
