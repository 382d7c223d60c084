// A stand-in for Firebase Cloud Messaging's FirebaseMessagingService, which needs Google's servers
// and Play services (and is not served in a usable version). It is a plain Service that receives
// nothing by itself: onMessageReceived and onNewToken are empty hooks for the app to override,
// and a caller (e.g. a test) hands a RemoteMessage or a token to them as the SDK would.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
