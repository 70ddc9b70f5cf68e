// Stand-in for the app builder's Firebase start-up component, which has no Firebase to start
// here: the choice of the JSON settings file is kept.
package com.google.appinventor.components.runtime;

public class FirebaseCore extends AndroidNonvisibleComponent {
    public boolean useJsonFile;

    public FirebaseCore(ComponentContainer container) {
        super(container.$form());
    }

    public void UseJsonFile(boolean use) {
        useJsonFile = use;
    }
}
