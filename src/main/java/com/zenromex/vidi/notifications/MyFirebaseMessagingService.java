package com.zenromex.vidi.notifications;

import android.os.Bundle;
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
            String title = remoteMessage.getData().get("title");
            String body = remoteMessage.getData().get("body");
            try {
                Integer noty_id = Integer.parseInt(remoteMessage.getData().get("badge"));

                PreferenceConnector.writeString("badge", String.valueOf(noty_id),getApplicationContext());
                Log.e("BadgeClunt", "" + noty_id);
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

                Bundle bundle = new Bundle();

                Integer noty_id = Integer.parseInt(remoteMessage.getData().get("badge"));
                if (!title.equalsIgnoreCase("") || !body.equalsIgnoreCase("")) {
                    MyNotificationManager.getInstance(this).displayNotification(title, body);
                }
            }
        } catch (Throwable t) {
            Log.d("MYFCMLIST", "Error parsing FCM message", t);
        }


    }


}
