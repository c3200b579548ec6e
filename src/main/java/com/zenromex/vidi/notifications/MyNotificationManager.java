/*
 * Posts system notifications through a single shared instance that holds the application context.
 * displayNotification builds a tap intent that opens SplashActivity with a pushnotification=yes
 * extra and registers the high-importance alerts channel on Android O and later. It then builds
 * the notification and posts it under an ID taken from the current time, so successive
 * notifications stack instead of replacing each other.
 */
package com.zenromex.vidi.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.activity.SplashActivity;

public class MyNotificationManager {
    private static final String CHANNEL_ID = "01parlie";
    private static final String CHANNEL_NAME = "alerts";
    private static final String CHANNEL_DESCRIPTION = "alerts_desc";

    private Context mCtx;
    private static MyNotificationManager mInstance;

    /**
     * Keeping only the application context lets the static singleton outlive whatever Activity or
     * Service first asked for it.
     */
    private MyNotificationManager(Context context) {
        mCtx = context.getApplicationContext();
    }


    /**
     * Synchronized so two threads cannot both create an instance; the context passed by any later
     * caller is ignored.
     */
    public static synchronized MyNotificationManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MyNotificationManager(context);
        }
        return mInstance;
    }

    public void displayNotification(String title, String body) {

        Intent intent = new Intent(mCtx, SplashActivity.class);
        // If SplashActivity is already in the task, CLEAR_TOP finishes the activities above it
        // before it is shown.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("pushnotification", "yes");


        PendingIntent pendingIntent = PendingIntent.getActivity
                (mCtx, 0, intent, 0);


        NotificationManager notificationManager = (NotificationManager)
                mCtx.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26. Recreating the channel on each call with the same ID
        // keeps the importance, vibration and light settings the system already holds for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
//                This is for android Oreo and above
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(CHANNEL_DESCRIPTION);
            notificationChannel.enableLights(true);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(notificationChannel);
        }

          Notification notification = new NotificationCompat.Builder(mCtx, CHANNEL_ID)
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher_app)
                .setAutoCancel(true)
                  .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                .setContentText(body).build();


        // On API 21 and later the notification built above is discarded and rebuilt with the same
        // content plus the colorPrimaryDark accent, so only older devices post the uncoloured one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //On Lollipop or above device, show notification icon in the primary dark color
            notification = new NotificationCompat.Builder(mCtx, CHANNEL_ID)
                    .setContentTitle(title)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.mipmap.ic_launcher_app)
                    .setAutoCancel(true)
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                     .setContentText(body)
                    .setColor(mCtx.getResources().getColor(R.color.colorPrimaryDark)).build();
        }

        if (notificationManager != null) {
            // Casting milliseconds to int keeps the low 32 bits, which gives a fresh ID per call
            // in practice, so each message gets its own notification.
            notificationManager.notify((int) System.currentTimeMillis(), notification);
        }
    }

}
