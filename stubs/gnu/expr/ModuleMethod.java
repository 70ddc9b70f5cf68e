// Stand-in for Kawa 1.x's runtime: a procedure of a compiled module, known by its selector. A call
// asks the module's matchN whether it takes the arguments, then runs the module's applyN.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure {
    /** matchN's code for a wrong argument: this plus the argument's position, counted from 1. */
    private static final int BAD_TYPE = -786432;

    public final ModuleBody module;
    public int selector;
    private final Object name;
    private final int numArgs;
    private final Map<String, Object> properties = new HashMap<>();

    /** numArgs packs the arity as (max << 12) | min; a negative max means no upper bound. */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        int min = numArgs & 0xFFF;
        int max = numArgs >> 12;
        if (args.length < min || (max >= 0 && args.length > max)) {
            throw new IllegalArgumentException("call to '" + this + "' has " + args.length + " arguments");
        }
        CallContext context = CallContext.getInstance();
        int code;
        switch (args.length) {
            case 0: code = module.match0(this, context); break;
            case 1: code = module.match1(this, args[0], context); break;
            case 2: code = module.match2(this, args[0], args[1], context); break;
            case 4: code = module.match4(this, args[0], args[1], args[2], args[3], context); break;
            // Three arguments, or more than four, get NO_MATCH here and so are refused, whereas
            // Kawa's ModuleBody also offers match3 and matchN.
            default: code = ModuleBody.NO_MATCH;
        }
        int argument = code - BAD_TYPE;
        if (argument >= 1 && argument <= args.length) {
            throw new WrongType(new ClassCastException(), toString(), argument, args[argument - 1]);
        }
        if (code != 0) {
            throw new IllegalArgumentException("'" + this + "' does not take these arguments");
        }
        switch (args.length) {
            case 0: return module.apply0(this);
            case 1: return module.apply1(this, args[0]);
            case 2: return module.apply2(this, args[0], args[1]);
            default: return module.apply4(this, args[0], args[1], args[2], args[3]);
        }
    }

    @Override
    public String toString() {
        return name == null ? "#<procedure " + selector + ">" : name.toString();
    }
}
