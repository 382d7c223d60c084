// A stand-in for Firebase Instance ID's InstanceIdResult (see FirebaseInstanceId): the token that
// getInstanceId() completes with.
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
