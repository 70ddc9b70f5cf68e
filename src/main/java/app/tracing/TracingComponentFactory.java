/*
 * Wraps another component's factory so each create call runs inside a named Firebase trace, with
 * object creation delegated to that component.
 */
package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.tracing.FirebaseTrace;

public final class TracingComponentFactory implements ComponentFactory {
    public final String traceName;
    public final Component component;

    public TracingComponentFactory(String traceName, Component component) {
        this.traceName = traceName;
        this.component = component;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer container) {
        try {
            FirebaseTrace.pushTrace(this.traceName);
            return this.component.getFactory().create(container);
        } finally {
            // The finally block pops the trace even when the delegate factory throws, keeping
            // pushes and pops balanced.
            FirebaseTrace.popTrace();
        }
    }
}
