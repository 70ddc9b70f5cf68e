// Stand-in for Firebase's components library: makes a component's instance.
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
