// Stand-in for Kawa 1.x's runtime: a language whose rules the running code follows.
package gnu.expr;

public abstract class Language {
    private static volatile Language defaults;

    public static void setDefaults(Language language) {
        defaults = language;
    }
}
