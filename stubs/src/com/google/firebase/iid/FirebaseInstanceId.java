// A stand-in for Firebase Instance ID, which needs Google's servers and Play services. Instead of
// asking a server for a token, it makes one random token per process and hands it out through a
// completed Task of the served play-services-tasks.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        InstanceIdResult result = () -> token;
        return Tasks.forResult(result);
    }
}
