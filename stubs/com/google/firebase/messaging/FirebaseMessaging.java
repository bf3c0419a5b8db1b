/*
 * A subscription is only logged, unlike Firebase, which registers it with its servers.
 */
package com.google.firebase.messaging;

import android.util.Log;

/**
 * Stand-in for Firebase's topic subscriptions: with no push server here, a subscription is only
 * logged.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public void subscribeToTopic(String topic) {
        Log.i("FirebaseMessaging", "Subscribed to topic " + topic);
    }
}
