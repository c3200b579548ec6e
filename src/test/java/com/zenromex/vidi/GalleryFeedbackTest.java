/*
 * Drives a signed-in user's gallery rows through the share, play, pay-for-feedback and
 * review-feedback buttons against the backend and S3 servers held by AppTestBase. It then checks
 * the intents started, the files written and the rows the backend keeps. Each test seeds rows with
 * backend.addVideo, opens the gallery through gallery(), which lays the RecyclerView out until it
 * has children, and reaches buttons through row(). row() needs its position to have a bound
 * holder. video() reads a row back from the backend by id, so payment_status can be asserted after
 * the store flow.
 */
package com.zenromex.vidi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenromex.vidi.Vidiv.activity.GalleryActivity;
import com.zenromex.vidi.Vidiv.activity.VideoPlayerActivity;
import com.zenromex.vidi.Vidiv.dialog.SubscriptionDialog;
import com.zenromex.vidi.download.DownloadTabataVideoBeforeLoad;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Share, play, buy feedback and review feedback from a gallery row. */
public class GalleryFeedbackTest extends AppTestBase {
    /**
     * Every seeded row gets this same creation time, so the tests rely on the gallery putting the
     * last added row at position 0.
     */
    private static final String CREATED = "2021-05-01T10:00:00.000Z";

    @Test
    public void shareDownloadsTheVideoAndOpensTheChooser() throws Exception {
        int user = signedIn("share@feedback.test");
        byte[] bytes = "share-clip".getBytes(StandardCharsets.UTF_8);
        // The object is stored under the key the share row's URL points to, so the download can
        // fetch it; older.mp4 is never put.
        s3.put(user + "/share.mp4", bytes);
        // An older row below it: the tapped row, not the last one bound, is shared.
        backend.addVideo(user, "Q", s3.url() + "/" + user + "/older.mp4", s3.url() + "/" + user + "/older.jpg", CREATED);
        backend.addVideo(user, "Q", s3.url() + "/" + user + "/share.mp4", s3.url() + "/" + user + "/share.jpg", CREATED);
        // The download service is built here and registered, so the gallery's bindService call
        // receives this instance's binder and the share click has a service to download through.
        DownloadTabataVideoBeforeLoad service = Robolectric.buildService(DownloadTabataVideoBeforeLoad.class).create().get();
        shadowOf((Application) app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), DownloadTabataVideoBeforeLoad.class), service.onBind(null));
        GalleryActivity gallery = gallery(null);

        // Position 0 is the row added last, share.mp4.
        row(gallery, 0).findViewById(R.id.share_relative_layout).performClick();
        // The chooser is started only after the download completes, so the test polls for it
        // instead of idling once.
        waitFor(() -> shadowOf(gallery).peekNextStartedActivity() != null);

        // The download lands in parlie_download under external storage and keeps the file name
        // from the URL, so its bytes must equal what was put in S3.
        File file = new File(Environment.getExternalStorageDirectory(), "parlie_download/share.mp4");
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
        Intent chooser = nextStarted(gallery);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/mp4", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI under the app's provider authority, not a file path, and its
        // path still ends with the downloaded file's name.
        assertEquals("androidx.databinding.library.baseAdapters.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/share.mp4"));

        // Shared again from disk: the chooser opens again and the download service is let go.
        row(gallery, 0).findViewById(R.id.share_relative_layout).performClick();
        idle();
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(gallery).getAction());
        assertTrue(shadowOf((Application) app()).getBoundServiceConnections().isEmpty());

        // The older row's video is not in the store: the failed download shares nothing.
        row(gallery, 1).findViewById(R.id.share_relative_layout).performClick();
        idle();
        // The download service being unbound marks the end of the failed attempt, so the test
        // waits for that before checking that no chooser started and no file was left behind.
        waitFor(() -> shadowOf((Application) app()).getBoundServiceConnections().isEmpty());
        assertNull(shadowOf(gallery).peekNextStartedActivity());
        assertFalse(new File(file.getParentFile(), "older.mp4").exists());
    }

    @Test
    public void thumbnailPlaysTheRowsVideo() {
        // Only the intent and the VideoView URI are checked, so no S3 object is needed for this
        // row.
        int user = signedIn("play@feedback.test");
        String video = s3.url() + "/" + user + "/play.mp4";
        backend.addVideo(user, "Q", video, s3.url() + "/" + user + "/play.jpg", CREATED);
        GalleryActivity gallery = gallery(null);

        row(gallery, 0).findViewById(R.id.iv_video).performClick();

        Intent play = nextStarted(gallery);
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video, play.getStringExtra("VIDEO_PATH"));
        // Building the player from the captured intent checks the other half: VIDEO_PATH must
        // reach the VideoView unchanged.
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
        VideoView videoView = player.findViewById(R.id.video_view);
        assertEquals(video, shadowOf(videoView).getVideoURIString());
    }

    /**
     * The store is unavailable, so the pay click records nothing; a purchase the store delivers to
     * a later helper does.
     */
    @Test
    public void buyFeedbackRecordsOnlyADeliveredPurchase() throws Exception {
        int user = signedIn("buy@feedback.test");
        // The row id is kept so its payment_status can be read back after each pay attempt.
        int id = backend.addVideo(user, "Q", s3.url() + "/" + user + "/buy.mp4", s3.url() + "/" + user + "/buy.jpg", CREATED);
        GalleryActivity gallery = gallery(null);

        row(gallery, 0).findViewById(R.id.feedback_relative_layout).performClick();
        // Idling lets the fragment transaction commit, so findFragmentByTag can find the dialog.
        idle();
        SubscriptionDialog dialog = (SubscriptionDialog) gallery.getSupportFragmentManager().findFragmentByTag(SubscriptionDialog.TAG);
        dialog.getView().findViewById(R.id.btnPay).performClick();
        idle();
        // No billing service is registered yet, so paying cannot complete: the row stays at 0 and
        // no activity starts.
        assertEquals(0, video(user, id).getInt("payment_status"));
        assertNull(shadowOf(gallery).peekNextStartedActivity());

        // That helper has answered: close its dialog and pay again, the store now reachable, so
        // only the new helper hears the purchase.
        dialog.getView().findViewById(R.id.cross).performClick();
        row(gallery, 0).findViewById(R.id.feedback_relative_layout).performClick();
        idle();
        // A package-manager service that resolves the InAppBillingService.BIND action gives the
        // new billing helper something to bind to; it is added only after the first dialog has
        // answered.
        ComponentName store = new ComponentName("com.android.vending", "Billing");
        shadowOf(app().getPackageManager()).addServiceIfNotPresent(store);
        shadowOf(app().getPackageManager()).addIntentFilterForService(store, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        // The dialog is looked up again, because the old reference belongs to the dialog the cross
        // closed.
        dialog = (SubscriptionDialog) gallery.getSupportFragmentManager().findFragmentByTag(SubscriptionDialog.TAG);
        dialog.getView().findViewById(R.id.btnPay).performClick();
        // The broadcast carries response code 0 and purchase JSON for the app's feedback product;
        // delivering it is what should move payment_status to 1.
        app().sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED")
                .putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", "{\"orderId\":\"GPA.1\",\"packageName\":\"com.zenromex.vidi\","
                        + "\"productId\":\"com.zenromex.vidi.feedback\",\"purchaseTime\":1,\"purchaseState\":0,"
                        + "\"purchaseToken\":\"t\",\"acknowledged\":false}")
                .putExtra("INAPP_DATA_SIGNATURE", "sig"));
        idle();
        // Recording the purchase ends with a new activity being started, so the test polls for
        // that intent.
        waitFor(() -> shadowOf(gallery).peekNextStartedActivity() != null);

        assertEquals(1, video(user, id).getInt("payment_status"));
        Intent next = nextStarted(gallery);
        assertTrue(next.getBooleanExtra("payment", false));
        // Opening a gallery with payment=true should show the confirmation dialog, whose title is
        // read below.
        Robolectric.buildActivity(GalleryActivity.class, next).setup();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString().startsWith("Video sent"));
    }

    @Test
    public void reviewFeedbackShowsTheTextOrPlaysTheAdminVideo() throws Exception {
        int user = signedIn("review@feedback.test");
        String adminVideo = s3.url() + "/admin/answer.mp4";
        int text = backend.addVideo(user, "Q1", s3.url() + "/" + user + "/a.mp4", s3.url() + "/" + user + "/a.jpg", CREATED);
        int video = backend.addVideo(user, "Q2", s3.url() + "/" + user + "/b.mp4", s3.url() + "/" + user + "/b.jpg", CREATED);
        // Paying for both rows first means the answers set below show as Review Feedback instead
        // of starting the buy flow.
        for (int id : new int[]{text, video}) {
            post("user_payment", "{\"user_id\":" + user + ",\"question_id\":" + id + "}");
        }
        // The text answer holds HTML; the dialog must show it rendered, which is why the expected
        // message is Good answer without tags.
        backend.setFeedback(text, "text", "<b>Good</b> answer", "");
        // A video answer carries no text, only the admin video URL that the player must receive.
        backend.setFeedback(video, "video", "", adminVideo);
        GalleryActivity gallery = gallery(null);

        // Newest first: row 0 holds the video answer, row 1 the text answer.
        row(gallery, 1).findViewById(R.id.feedback_relative_layout).performClick();
        // A text answer opens an AlertDialog rather than an activity, so the latest dialog is
        // read.
        AlertDialog answer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Review Feedback", shadowOf(answer).getTitle().toString());
        assertEquals("Good answer", shadowOf(answer).getMessage().toString());

        row(gallery, 0).findViewById(R.id.feedback_relative_layout).performClick();
        Intent play = nextStarted(gallery);
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(adminVideo, play.getStringExtra("VIDEO_PATH"));
    }

    /** The gallery once the questionlist reply has filled its list. */
    private GalleryActivity gallery(Intent intent) {
        // The activity is built and set up first; the poll below waits for the list reply.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        RecyclerView list = gallery.findViewById(R.id.rv_gallery);
        // Views are not laid out on their own here, so each poll measures and lays the list out at
        // a fixed 1080x1920. Only layout makes the adapter bind holders for row(). The poll ends
        // once a child exists, which means the list reply has arrived.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        });
        return gallery;
    }

    private static View row(GalleryActivity gallery, int position) {
        RecyclerView list = gallery.findViewById(R.id.rv_gallery);
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, and
        // this line then throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The user's video row as the backend holds it. */
    private static JSONObject video(int user, int id) throws Exception {
        // The user's rows are scanned for a matching id. An id that is absent fails the test with
        // AssertionError rather than returning null.
        JSONArray rows = rows(user);
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getInt("id") == id) {
                return rows.getJSONObject(i);
            }
        }
        throw new AssertionError("No video " + id);
    }
}
