/*
 * Stands in for the blocks' own handlers in tests: the procedure bound under component$event in
 * Screen1's form environment is the handler, while registering the pair with EventDispatcher makes
 * the dispatcher offer the event under that name at all, so record needs both steps.
 */
package com.cynetro.sicarioinfernal.AppSaboLatinoChile;

import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.mapping.ProcedureN;
import gnu.mapping.SimpleSymbol;
import java.util.ArrayList;
import java.util.List;

/** Binds blocks handlers into a launched Screen1, as the blocks would for events they handle. */
final class Handlers {
    private Handlers() {
    }

    /** A handler for component$event that records the arguments of each call, then runs body. */
    static List<Object[]> record(Screen1 screen, String component, String event, Runnable body) {
        List<Object[]> calls = new ArrayList<>();
        screen.addToFormEnvironment(SimpleSymbol.valueOf(component + "$" + event), new ProcedureN() {
            @Override
            public Object applyN(Object[] args) {
                // Keeps the argument array itself, exactly as the dispatcher passed it.
                calls.add(args);
                body.run();
                return null;
            }
        });
        EventDispatcher.registerEventForDelegation(screen, component, event);
        return calls;
    }

    static List<Object[]> record(Screen1 screen, String component, String event) {
        return record(screen, component, event, () -> { });
    }
}
