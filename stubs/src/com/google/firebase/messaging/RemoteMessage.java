// A stand-in for Firebase Cloud Messaging's RemoteMessage (see FirebaseMessagingService). It only
// carries a message's data map, given to its constructor by whoever delivers the message.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
