/*
 * Drives the notification screens end to end under Robolectric, with notifications seeded on the
 * backend that the shared base class provides. openList signs a user in and seeds two rows, then
 * taps Home's notification button, which resets the stored badge and starts the list. The list's
 * rows then open the detail screen or the player. One test changes the JVM default time zone and
 * restores it in finally. Another swaps the vidi.baseUrl system property so the fetch fails, then
 * clears the active network. The push test calls the messaging service's callbacks directly and
 * checks the stored badge, the posted notification's target, Home's badge view and the saved
 * device token.
 */
package com.zenromex.vidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.zenromex.vidi.Vidiv.activity.HomeActivity;
import com.zenromex.vidi.Vidiv.activity.NotificationDetailActivity;
import com.zenromex.vidi.Vidiv.activity.SplashActivity;
import com.zenromex.vidi.Vidiv.activity.VideoPlayerActivity;
import com.zenromex.vidi.Vidiv.notification.NotificationActivity;
import com.zenromex.vidi.Vidiv.preferences.PreferenceConnector;
import com.zenromex.vidi.notifications.MyFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.TimeZone;

/** Notifications and push messages, and the player as a notification starts it. */
public class NotificationsTest extends AppTestBase {

    /**
     * Compared only as it comes back in the player intent's VIDEO_PATH extra.
     */
    private static final String VIDEO = "http://127.0.0.1:1/feedback.mp4";
    private static final String AVATAR = "http://127.0.0.1:1/avatar.png";

    /** Signs a user in with a text and a video notification and opens the list from Home. */
    private RecyclerView openList(String email) {
        // The first seeded row has a message with bold markup and no video. The second has a
        // thumbnail and a video but no message, and carries the later stamp.
        int id = signedIn(email);
        backend.addNotification(id, "Well <b>done</b>", "", "", AVATAR, "2026-01-05T10:20:30.000Z");
        backend.addNotification(id, "", "http://127.0.0.1:1/thumb.png", VIDEO, AVATAR, "2026-01-06T11:00:00.000Z");
        // The badge is set to a non-zero value first, so the check below proves the notification
        // button reset it rather than leaving it unchanged.
        PreferenceConnector.writeString("badge", "2", app());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_notification).performClick();
        assertEquals("0", PreferenceConnector.readString("badge", "", app()));
        // The list is built from the intent Home actually started, so it receives whatever extras
        // Home put on it.
        Intent intent = nextStarted(home);
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        RecyclerView rcv = list.findViewById(R.id.notification_rcv);
        // The rows come from a request, so the adapter is set only after it answers. Without the
        // wait the list has no adapter and getItemCount fails.
        waitFor(() -> rcv.getAdapter() != null);
        // A RecyclerView creates its child views only after measure and layout. The 1000 by 3000
        // box is tall enough for both rows, so getChildAt(0) and getChildAt(1) are both non-null.
        rcv.measure(0, 0);
        rcv.layout(0, 0, 1000, 3000);
        return rcv;
    }

    /**
     * Reads the text of a TextView found by id inside a row or other view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsMessagesThumbnailsAndDates() {
        RecyclerView rcv = openList("notes-list@example.com");
        assertEquals(2, rcv.getAdapter().getItemCount());
        // The video row has the later stamp and sits at position 0, so the list shows the newer
        // notification first.
        View video = rcv.getChildAt(0);
        View message = rcv.getChildAt(1);
        assertEquals(View.VISIBLE, video.findViewById(R.id.thumbnailIv).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.messageTv).getVisibility());
        assertEquals(View.VISIBLE, message.findViewById(R.id.messageTv).getVisibility());
        assertEquals(View.GONE, message.findViewById(R.id.thumbnailIv).getVisibility());
        // The bold markup is not in the shown text, only its words.
        assertEquals("Well done", text(message, R.id.messageTv));
        // Only the suffix is matched because the part before " ago" depends on the current time.
        // The text is passed as the message, so a failure prints what was shown.
        assertTrue(text(message, R.id.user_name_tv), text(message, R.id.user_name_tv).endsWith(" ago | Monday, Jan 05, 2026"));
        assertTrue(text(video, R.id.user_name_tv), text(video, R.id.user_name_tv).endsWith(" ago | Tuesday, Jan 06, 2026"));
    }

    @Test
    public void rowOpensDetailAndBackClosesIt() {
        RecyclerView rcv = openList("notes-detail@example.com");
        rcv.getChildAt(1).findViewById(R.id.main_layout).performClick();
        // The RecyclerView was inflated by the list activity, so its context is that activity and
        // the cast holds.
        Intent intent = nextStarted((Activity) rcv.getContext());
        assertEquals(NotificationDetailActivity.class.getName(), intent.getComponent().getClassName());
        NotificationDetailActivity detail = Robolectric.buildActivity(NotificationDetailActivity.class, intent).setup().get();
        // The detail screen shows the same message and the same date format as the list row.
        assertEquals("Well done", text(detail.getWindow().getDecorView(), R.id.message_mTv));
        assertTrue(text(detail.getWindow().getDecorView(), R.id.userName_tv).endsWith(" ago | Monday, Jan 05, 2026"));
        detail.findViewById(R.id.backbutton).performClick();
        assertTrue(detail.isFinishing());
    }

    /** created is UTC with a 24-hour field: a noon stamp is a day later in Auckland (UTC+13 in January). */
    @Test
    public void datesAreReadAsUtcAndShownInTheDeviceZone() {
        // Saves the zone so the finally block can restore it. Otherwise later tests in the same
        // JVM would format dates in Auckland time.
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Auckland"));
            int id = signedIn("notes-zone@example.com");
            // 12:20:30 UTC plus 13 hours is 01:20:30 on the following day, which turns a Monday
            // into a Tuesday.
            backend.addNotification(id, "Noon", "", "", AVATAR, "2026-01-05T12:20:30.000Z");
            // Built with no intent, unlike openList, so the Home and badge steps are skipped.
            NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class).setup().get();
            RecyclerView rcv = list.findViewById(R.id.notification_rcv);
            waitFor(() -> rcv.getAdapter() != null);
            rcv.measure(0, 0);
            rcv.layout(0, 0, 1000, 3000);
            assertTrue(text(rcv.getChildAt(0), R.id.user_name_tv).endsWith(" ago | Tuesday, Jan 06, 2026"));
            rcv.getChildAt(0).findViewById(R.id.main_layout).performClick();
            // The detail screen formats the stamp on its own, so both screens are checked for the
            // shifted day.
            NotificationDetailActivity detail = Robolectric.buildActivity(NotificationDetailActivity.class, nextStarted(list)).setup().get();
            assertTrue(text(detail.getWindow().getDecorView(), R.id.userName_tv).endsWith(" ago | Tuesday, Jan 06, 2026"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void videoThumbnailPlaysTheVideo() {
        RecyclerView rcv = openList("notes-video@example.com");
        rcv.getChildAt(0).findViewById(R.id.thumbnailIv).performClick();
        Intent intent = nextStarted((Activity) rcv.getContext());
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(VIDEO, intent.getStringExtra("VIDEO_PATH"));
    }

    @Test
    public void failedRequestShowsEmptyViewAndOfflineShowsSnackbar() {
        signedIn("notes-fail@example.com");
        // Saved so the finally block puts the backend's base back for the offline part and for
        // later tests.
        String url = System.getProperty("vidi.baseUrl");
        try {
            // The test expects a request to this base to fail. The list then shows only its empty
            // view and hides the RecyclerView.
            System.setProperty("vidi.baseUrl", "http://127.0.0.1:1/");
            NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class).setup().get();
            waitFor(() -> list.findViewById(R.id.linEmpty).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, list.findViewById(R.id.notification_rcv).getVisibility());
            // A non-2xx answer is an error too.
            System.setProperty("vidi.baseUrl", backend.url() + "missing/");
            NotificationActivity refused = Robolectric.buildActivity(NotificationActivity.class).setup().get();
            waitFor(() -> refused.findViewById(R.id.linEmpty).getVisibility() == View.VISIBLE);
        } finally {
            System.setProperty("vidi.baseUrl", url);
        }

        // With no active network info the screen treats the device as offline. idle runs the
        // queued main-thread work so the snackbar exists before it is checked.
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        NotificationActivity offline = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        idle();
        assertSnackbar(offline, offline.getString(R.string.noInternet));
    }

    @Test
    public void pushStoresBadgePostsNotificationAndHomeShowsIt() {
        // The service is created directly and its callbacks are invoked by hand, so no Firebase
        // connection is involved.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("x")
                .addData("title", "Feedback ready").addData("body", "Your answer was reviewed")
                .addData("badge", "3").build());
        // The badge is stored as a string, exactly as it arrived in the data payload.
        assertEquals("3", PreferenceConnector.readString("badge", "", app()));

        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(1, posted.size());
        // The posted notification's tap target is the launcher screen, so opening it goes through
        // the normal start routing.
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());

        // Home is built after the push, so it reads the stored badge "3" and shows it in its badge
        // view.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView badge = home.findViewById(R.id.badge_count_mTv);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());

        // A message without a badge keeps the stored one.
        service.onMessageReceived(new RemoteMessage.Builder("x")
                .addData("title", "No badge").addData("body", "Still shown").build());
        assertEquals("3", PreferenceConnector.readString("badge", "", app()));

        // The new token is stored under PREF_DEVICE_TOKEN as given.
        service.onNewToken("token-123");
        assertEquals("token-123", PreferenceConnector.readString("PREF_DEVICE_TOKEN", "", app()));
    }
}
