// Stand-in for the app builder's OneSignal push component. No push server can be had here: the
// app id is kept.
package com.google.appinventor.components.runtime;

public class NiotronOneSignalPush extends AndroidNonvisibleComponent {
    public String appId;

    public NiotronOneSignalPush(ComponentContainer container) {
        super(container.$form());
    }

    public void AppId(String id) {
        appId = id;
    }
}
