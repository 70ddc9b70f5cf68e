// Stand-in for Kawa 1.x's runtime: Scheme's equal?.
package gnu.kawa.functions;

import gnu.lists.Pair;
import java.util.Objects;

public class IsEqual {
    public static boolean apply(Object a, Object b) {
        if (a instanceof Pair && b instanceof Pair) {
            Pair x = (Pair) a;
            Pair y = (Pair) b;
            return apply(x.getCar(), y.getCar()) && apply(x.getCdr(), y.getCdr());
        }
        if (a instanceof CharSequence && b instanceof CharSequence) {
            return a.toString().equals(b.toString());
        }
        return Objects.equals(a, b);
    }
}
