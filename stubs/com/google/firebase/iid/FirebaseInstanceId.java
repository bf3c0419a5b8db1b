/*
 * The token here is random and never null, unlike Firebase, where getToken may return null.
 */
package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for Firebase's instance ID: the token is minted once at random and stays the same.
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getToken() {
        return token;
    }
}
