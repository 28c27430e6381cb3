// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid): the push service is not
// rebuilt here, and the real SDK would register with Google's servers. No token is issued, as the
// real getToken answers before a registration has completed.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The push token, or null while none has been issued; here none ever is. */
    public String getToken() {
        return null;
    }
}
