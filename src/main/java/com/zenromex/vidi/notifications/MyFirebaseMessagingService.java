/*
 * Receives Firebase Cloud Messaging callbacks. Each refreshed device token is stored in shared
 * preferences under PREF_DEVICE_TOKEN. Each data message has its numeric badge stored as a string
 * under "badge" and, when it carries a title or body, is shown through the MyNotificationManager
 * singleton.
 */
package com.zenromex.vidi.notifications;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zenromex.vidi.Vidiv.preferences.PreferenceConnector;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final String TAG = MyFirebaseMessagingService.class.getSimpleName();


    @Override
    public void onNewToken(String s) {

        super.onNewToken(s);

        Log.d(TAG, "On New token: " + s);

        // Stored on every refresh, so the preference holds the most recent token this service was
        // given.
        saveTokenToSharedPreference(s);

    }

    private void saveTokenToSharedPreference(String s) {
        Log.d(TAG, "token: " + s);
        PreferenceConnector.writeString("PREF_DEVICE_TOKEN", s, getApplicationContext());

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "data:" + remoteMessage.getData().toString());
            try {
                // parseInt throws NumberFormatException for a missing key as well, since get
                // returns null, so a message without a numeric badge leaves the stored badge
                // unchanged.
                Integer badge = Integer.parseInt(remoteMessage.getData().get("badge"));

                PreferenceConnector.writeString("badge", String.valueOf(badge),getApplicationContext());
                Log.e(TAG, "badge " + badge);
            } catch (NumberFormatException e) {
                Log.d(TAG, "No numeric badge", e);
            }
        } else {
            remoteMessage.getNotification().getBody();
        }


        try {
            if (remoteMessage.getData().size() > 0) {

                String title = remoteMessage.getData().get("title");
                String body = remoteMessage.getData().get("body");

                // A missing or non-numeric badge throws here, and the catch below then skips the
                // notification, so only messages with a numeric badge are displayed.
                Integer badge = Integer.parseInt(remoteMessage.getData().get("badge"));
                // Shown when either field is non-empty, e.g. title "Hi" with body ""; a null title
                // throws and is caught below.
                if (!title.equalsIgnoreCase("") || !body.equalsIgnoreCase("")) {
                    MyNotificationManager.getInstance(this).displayNotification(title, body);
                }
            }
        } catch (Throwable t) {
            Log.d(TAG, "Error parsing FCM message", t);
        }


    }


}
