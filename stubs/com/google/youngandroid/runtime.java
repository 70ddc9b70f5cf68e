// Stand-in for the app builder's blocks runtime module: what the compiled blocks call to find
// components, coerce values to the types that the blocks declare, set properties, call methods
// and primitives, and raise errors.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.ProcedureN;
import gnu.mapping.Symbol;
import java.util.Map;
import kawa.standard.Scheme;

public class runtime implements Runnable {
    /** A built app is not the builder's live-testing REPL. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;

    /** (open-another-screen name) */
    public static final Procedure open$Mnanother$Mnscreen = new ProcedureN() {
        @Override
        public Object applyN(Object[] args) {
            ((Form) $Stthis$Mnform$St).switchForm(args[0].toString());
            return null;
        }
    };

    /** (dictionary-lookup key dictionary default) */
    public static final Procedure yail$Mndictionary$Mnlookup = new ProcedureN() {
        @Override
        public Object applyN(Object[] args) {
            Object dictionary = args[1];
            if (dictionary instanceof Map && ((Map<?, ?>) dictionary).containsKey(args[0])) {
                return ((Map<?, ?>) dictionary).get(args[0]);
            }
            return args[2];
        }
    };

    @Override
    public void run() {
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        Object coerced = coerce(value, type);
        call(component, property, new Object[] { coerced });
        return coerced;
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
        return call(component, method, coerceAll(args, types));
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
        return ((Procedure) procedure).applyN(coerceAll(args, types));
    }

    public static Object sanitizeComponentData(Object data) {
        // Hands the data back as it is, where App Inventor's sanitize-component-data turns Java
        // collections and maps into the blocks' list and dictionary types.
        return data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static Object getDisplayRepresentation(Object value) {
        // A Pair has no toString here, so a list comes out as its class name and hash, not as its
        // elements the way App Inventor displays them.
        return String.valueOf(value);
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        ((Form) $Stthis$Mnform$St).addToFormEnvironment(name, value);
    }

    /** Creates a component in its container on the current form, binds it and runs its init. */
    public static Object addComponentWithinRepl(Object container, Object type, Object name, Object init) throws Throwable {
        Form form = (Form) $Stthis$Mnform$St;
        Object component = Invoke.make.apply2(type, lookupComponent(container));
        SlotSet.set$Mnfield$Ex.apply3(form, name, component);
        addToCurrentFormEnvironment((Symbol) name, component);
        if (init != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init);
        }
        return component;
    }

    /** A symbol names a component in the current form's environment; anything else is itself. */
    private static Object lookupComponent(Object component) {
        return component instanceof Symbol ? ((Form) $Stthis$Mnform$St).lookupInFormEnvironment((Symbol) component) : component;
    }

    private static Object call(Object component, Object method, Object[] args) throws Throwable {
        return ((Procedure) GetNamedPart.getNamedPart.apply2(lookupComponent(component), method)).applyN(args);
    }

    private static Object[] coerceAll(Object args, Object types) {
        Object[] values = ((LList) args).toArray();
        Object type = types;
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], ((Pair) type).getCar());
            type = ((Pair) type).getCdr();
        }
        return values;
    }

    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                try {
                    return Double.valueOf(value.toString());
                } catch (NumberFormatException e) {
                    throw badValue(value, type);
                }
            case "text":
                return getDisplayRepresentation(value);
            case "boolean":
                if (value instanceof Boolean) {
                    return value;
                }
                throw badValue(value, type);
            default:
                return value;
        }
    }

    private static YailRuntimeError badValue(Object value, Object type) {
        return new YailRuntimeError("The value " + value + " is not a " + type, "Bad arguments");
    }
}
