// Stand-in for the app builder's component runtime: what every component and the form are. Its events go to the form that getDispatchDelegate
// names.
package com.google.appinventor.components.runtime;

public interface Component {
    HandlesEventDispatching getDispatchDelegate();
}
