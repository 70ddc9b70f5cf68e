// Stand-in for Kawa 1.x's runtime: (make type arg), which constructs the class that type names
// through its public constructor that takes the argument.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke extends Procedure {
    public static final Invoke make = new Invoke();

    @Override
    public Object applyN(Object[] args) throws Throwable {
        Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
        Object argument = args[1];
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] parameters = constructor.getParameterTypes();
            // Only one-argument constructors are tried, where Kawa's make takes any number; a null
            // argument fits any.
            if (parameters.length == 1 && (argument == null || parameters[0].isInstance(argument))) {
                try {
                    return constructor.newInstance(argument);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(type.getName() + " has no public constructor for " + argument);
    }
}
