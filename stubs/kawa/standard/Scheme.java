// Stand-in for Kawa 1.x's runtime: the Scheme language and its apply procedures.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.ProcedureN;
import java.util.Arrays;

public class Scheme extends Language {
    private static final Scheme instance = new Scheme();

    /** (apply proc arg ... list): applies proc to the args followed by the list's elements. */
    public static final ProcedureN apply = new ProcedureN() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Object[] spread = ((LList) args[args.length - 1]).toArray();
            Object[] values = new Object[args.length - 2 + spread.length];
            System.arraycopy(args, 1, values, 0, args.length - 2);
            System.arraycopy(spread, 0, values, args.length - 2, spread.length);
            return ((Procedure) args[0]).applyN(values);
        }
    };

    /** (proc arg ...): applies its first argument to the rest. */
    public static final ProcedureN applyToArgs = new ProcedureN() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
        }
    };

    public static Scheme getInstance() {
        return instance;
    }
}
