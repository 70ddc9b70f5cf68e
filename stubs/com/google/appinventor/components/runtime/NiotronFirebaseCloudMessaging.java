// Stand-in for the app builder's Firebase Cloud Messaging component. No push server can be had
// here: the token is one that this component makes, topics are only recorded, and the push
// service's part (a message, a failure) is played by calling the event methods.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class NiotronFirebaseCloudMessaging extends AndroidNonvisibleComponent {
    public final List<String> subscribedTopics = new ArrayList<>();

    public NiotronFirebaseCloudMessaging(ComponentContainer container) {
        super(container.$form());
    }

    /** Obtains the device's token, which arrives later on the main looper, as an answer would. */
    public void Initialize() {
        String token = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).post(() -> GotUserToken(token));
    }

    public void SubscribeToTopic(String topic) {
        subscribedTopics.add(topic);
    }

    public void GotUserToken(String token) {
        EventDispatcher.dispatchEvent(this, "GotUserToken", token);
    }

    public void GotMessage(Object data) {
        EventDispatcher.dispatchEvent(this, "GotMessage", data);
    }

    public void FailedToInitialize(String errorMessage) {
        EventDispatcher.dispatchEvent(this, "FailedToInitialize", errorMessage);
    }
}
