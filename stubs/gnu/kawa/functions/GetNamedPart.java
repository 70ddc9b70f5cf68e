// Stand-in for Kawa 1.x's runtime: object:name, which gives a procedure that calls the object's
// public method of that name with the arguments it is applied to. A number is fitted to the
// method's int, long, float or double parameter.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.mapping.ProcedureN;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart extends Procedure {
    public static final GetNamedPart getNamedPart = new GetNamedPart();

    @Override
    public Object applyN(Object[] args) {
        Object target = args[0];
        String name = args[1].toString();
        return new ProcedureN() {
            @Override
            public Object applyN(Object[] values) throws Throwable {
                for (Method method : target.getClass().getMethods()) {
                    // The first public method with this name and count is used, whatever its
                    // parameter types, and getMethods has no set order; Kawa picks among overloads
                    // by argument type.
                    if (method.getName().equals(name) && method.getParameterCount() == values.length) {
                        return invoke(method, target, values);
                    }
                }
                throw new NoSuchMethodException(target.getClass().getName() + "." + name + " with " + values.length + " arguments");
            }
        };
    }

    private static Object invoke(Method method, Object target, Object[] values) throws Throwable {
        Class<?>[] types = method.getParameterTypes();
        Object[] fitted = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            fitted[i] = values[i] instanceof Number ? fit((Number) values[i], types[i]) : values[i];
        }
        try {
            return method.invoke(target, fitted);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private static Object fit(Number number, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return number.intValue();
        }
        if (type == long.class || type == Long.class) {
            return number.longValue();
        }
        if (type == float.class || type == Float.class) {
            return number.floatValue();
        }
        if (type == double.class || type == Double.class) {
            return number.doubleValue();
        }
        return number;
    }
}
