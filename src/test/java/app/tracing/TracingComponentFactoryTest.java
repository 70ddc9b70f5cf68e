/*
 * Checks under Robolectric, whose ShadowTrace records trace sections, that TracingComponentFactory
 * runs the wrapped component's factory inside a section with the given name and ends that section
 * whether the factory returns or throws.
 */
package app.tracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class TracingComponentFactoryTest {
    /**
     * Every method of this proxy returns null; it serves only as an identity that the factory
     * lambda can recognise.
     */
    private final ComponentContainer container = (ComponentContainer) Proxy.newProxyInstance(
            ComponentContainer.class.getClassLoader(), new Class<?>[] { ComponentContainer.class },
            (proxy, method, args) -> null);

    private static Component<Object> component(ComponentFactory<Object> factory) {
        return Component.builder(Object.class).factory(factory).build();
    }

    @Test
    public void createsInsideTraceSection() {
        List<String> sectionsDuringCreate = new ArrayList<>();
        Object made = new Object();
        TracingComponentFactory factory = new TracingComponentFactory("messaging", component(c -> {
            sectionsDuringCreate.addAll(ShadowTrace.getCurrentSections());
            // Gives back made only for the very container passed to create, so the first assertion
            // also proves the container reaches the factory unchanged.
            return c == container ? made : null;
        }));
        assertEquals(made, factory.create(container));
        assertEquals(List.of("messaging"), sectionsDuringCreate);
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        // getPreviousSections holds the sections already ended, so an empty current list plus
        // messaging here means the section was both opened and closed.
        assertEquals(List.of("messaging"), new ArrayList<>(ShadowTrace.getPreviousSections()));
    }

    @Test
    public void closesSectionWhenFactoryThrows() {
        TracingComponentFactory factory = new TracingComponentFactory("broken", component(c -> {
            throw new IllegalStateException("no config");
        }));
        try {
            factory.create(container);
            fail();
        } catch (IllegalStateException expected) {
        }
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        assertEquals(List.of("broken"), new ArrayList<>(ShadowTrace.getPreviousSections()));
    }
}
