// Stand-in for Firebase instance id, a push service that can't be had here: one local token
// per install of the stand-in, made on first use; no server is asked.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    /** The app's sender id. */
    public final String b = "local";
    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId a() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public static FirebaseInstanceId getInstance() {
        return a();
    }

    public String getToken() {
        return token;
    }

    /** getInstanceId for the sender and scope: a task already holding the token. */
    public y4.h_2<p7.a> d(String senderId, String scope) {
        y4.e0_2<p7.a> task = new y4.e0_2<>();
        task.setResult(() -> token);
        return task;
    }
}
