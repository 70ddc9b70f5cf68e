// Stand-in for Kawa 1.x's runtime: the body of a compiled module. A subclass accepts calls by
// selector in matchN and runs them in applyN; what it leaves to these is rejected.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
    /** The code that a matchN returns for a selector that it does not know. */
    public static final int NO_MATCH = -1;

    public int match0(ModuleMethod method, CallContext context) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod method, Object value, CallContext context) {
        return NO_MATCH;
    }

    public int match2(ModuleMethod method, Object value1, Object value2, CallContext context) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context) {
        return NO_MATCH;
    }

    public Object apply0(ModuleMethod method) throws Throwable {
        throw unknown(method);
    }

    public Object apply1(ModuleMethod method, Object value) throws Throwable {
        throw unknown(method);
    }

    public Object apply2(ModuleMethod method, Object value1, Object value2) throws Throwable {
        throw unknown(method);
    }

    public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4) throws Throwable {
        throw unknown(method);
    }

    private static UnsupportedOperationException unknown(ModuleMethod method) {
        return new UnsupportedOperationException("no procedure for selector " + method.selector);
    }

    /** Puts the caller's consumer back and rethrows what the module's run threw, if anything. */
    public static void runCleanup(CallContext context, Throwable failure, Consumer consumer) {
        context.consumer = consumer;
        if (failure != null) {
            ModuleBody.<RuntimeException>sneakyThrow(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
