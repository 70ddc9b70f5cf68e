package _COROUTINE;

import gnu.mapping.SimpleSymbol;

/**
 * Makes the symbols of the compiled blocks: one interned SimpleSymbol for each name.
 */
public final class a_2 {
    private a_2() {
    }

    public static Object e(String name) {
        return SimpleSymbol.valueOf(name);
    }
}
