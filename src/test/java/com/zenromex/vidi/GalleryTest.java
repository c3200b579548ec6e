/*
 * Exercises the gallery's list of a user's videos. It checks how each row shows its feedback
 * state, duration and date, the empty and offline states, uploading a local recording through
 * AwsService, and deleting a row. Rows are seeded on the backend with video(), which also
 * registers the duration the metadata retriever reports for the row's URL. Tests open the activity
 * through open(), which idles the main looper once, and read bound holders through list() and
 * text(). The tall h2000dp screen lets every seeded row be laid out as a child at once, which
 * waitForRows relies on.
 */
package com.zenromex.vidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenromex.vidi.Vidiv.activity.GalleryActivity;
import com.zenromex.vidi.Vidiv.preferences.PreferenceConnector;
import com.zenromex.vidi.Vidiv.utility.Utility;
import com.zenromex.vidi.imageupload.AWSConstants;
import com.zenromex.vidi.service.AwsService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Callable;

/** The My videos list, uploading a recording into it, and deleting a row. */
@Config(qualifiers = "h2000dp")
public class GalleryTest extends AppTestBase {
    /**
     * Every row shares this creation time; the date column must show its day, month and year, day
     * first.
     */
    private static final String CREATED = "2026-01-05T10:20:30.000Z";

    private GalleryActivity open(Intent intent) {
        // Idling once runs work posted during setup, but network replies can arrive later, hence
        // the waits in each test.
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private GalleryActivity open() {
        // A plain intent carries no upload extras, so the gallery only loads its list.
        return open(new Intent(app(), GalleryActivity.class));
    }

    private static RecyclerView list(GalleryActivity activity) {
        return activity.findViewById(R.id.rv_gallery);
    }

    private static String text(GalleryActivity activity, int position, int id) {
        // The holder must already be bound, or this is null and the next line throws.
        RecyclerView.ViewHolder holder = list(activity).findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    private static void waitForRows(GalleryActivity activity, int rows) {
        // Both checks are needed: the adapter count shows the reply was applied, and the child
        // count shows layout bound a holder for every row, which text() depends on.
        waitFor(() -> list(activity).getAdapter() != null && list(activity).getAdapter().getItemCount() == rows
                && list(activity).getChildCount() == rows);
    }

    /** A video row as the server stores it; its duration is what the decoder reports for its URL. */
    private int video(int userId, String name, String durationMs) {
        String url = s3.url() + "/" + userId + "/" + name + ".mp4";
        ShadowMediaMetadataRetriever.addMetadata(url, MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs);
        return backend.addVideo(userId, "[\"Tell me about yourself\"]", url, s3.url() + "/" + name + ".png", CREATED);
    }

    @Test
    public void listShowsFeedbackStateTimeAndDate() throws Exception {
        int user = signedIn("gallery-list@example.com");
        // Row a ends up paid and answered, b only paid, and c neither, which gives the three
        // feedback labels below.
        int reviewed = video(user, "a", "125000");
        int sent = video(user, "b", "61000");
        video(user, "c", "9000");
        post("user_payment", "{\"user_id\":" + user + ",\"question_id\":" + sent + "}");
        post("user_payment", "{\"user_id\":" + user + ",\"question_id\":" + reviewed + "}");
        backend.setFeedback(reviewed, "text", "Good answer", "");

        GalleryActivity activity = open();
        waitForRows(activity, 3);

        // The last added row is shown first, so c is row 0, b row 1 and a row 2.
        assertEquals("Get Feedback", text(activity, 0, R.id.txt_feedback));
        assertEquals("Sent for Feedback", text(activity, 1, R.id.txt_feedback));
        assertEquals("Review Feedback", text(activity, 2, R.id.txt_feedback));
        // 61000 ms is 1 min 1 s and 125000 ms is 2 min 5 s; the seconds are shown without zero
        // padding.
        assertEquals("Time 1:1", text(activity, 1, R.id.time));
        assertEquals("Time 2:5", text(activity, 2, R.id.time));
        assertEquals("Date 05-01-2026", text(activity, 2, R.id.date));
    }

    @Test
    public void emptyListShowsEmptyStateAndOfflineShowsNotConnected() {
        signedIn("gallery-empty@example.com");
        GalleryActivity activity = open();
        // With no rows the empty-state view is shown and the list is hidden.
        waitFor(() -> activity.findViewById(R.id.there_is_no_video).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list(activity).getVisibility());

        // A failed request shows the empty state too.
        String url = System.getProperty("vidi.baseUrl");
        try {
            System.setProperty("vidi.baseUrl", "http://127.0.0.1:1/");
            GalleryActivity failed = open();
            waitFor(() -> failed.findViewById(R.id.there_is_no_video).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, list(failed).getVisibility());
        } finally {
            System.setProperty("vidi.baseUrl", url);
        }

        // A null active network is what makes the gallery find no connection and show the Not
        // Connected dialog.
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        open();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Not Connected", shadowOf(dialog).getTitle().toString());
        assertEquals(app().getString(R.string.noInternet), shadowOf(dialog).getMessage().toString());
    }

    /**
     * Runs the main looper at about real time until the condition holds: the chain's 1 s delay
     * before posting the details is what lets the thumbnail's upload finish.
     */
    private static void waitPaced(Callable<Boolean> condition) {
        waitFor(() -> {
            // The real sleep gives background threads wall-clock time while the looper advances by
            // the same 100 ms, so posted delays and network work stay roughly in step.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.call();
        });
    }

    /** Records a clip and uploads it from the gallery, then checks the backend, S3 and the list. */
    private void upload(String email, boolean withEarlierVideo) throws Exception {
        int user = signedIn(email);
        // With an earlier row, the upload must be added alongside it; without one, the list starts
        // empty.
        if (withEarlierVideo) {
            video(user, "earlier", "5000");
        }
        File folder = new File(Environment.getExternalStorageDirectory(), "Vidiv");
        folder.mkdirs();
        File recording = new File(folder, "recording.mp4");
        // Larger than its thumbnail, as a recording is, so the thumbnail's upload ends first.
        String recorded = String.join("", Collections.nCopies(20000, "recorded bytes"));
        try (OutputStream out = new FileOutputStream(recording)) {
            out.write(recorded.getBytes(StandardCharsets.UTF_8));
        }
        String path = recording.getAbsolutePath();
        // What the device's decoder would report: a 320x240, 4 s clip with a frame in the middle.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        // The frame time is in microseconds: 2000000 is 2 s, the middle of the 4000 ms clip.
        ShadowMediaMetadataRetriever.addFrame(path, 2000000, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));

        // Registering this instance makes the gallery's bindService reach a service that uploads
        // to the test's S3 server.
        AwsService service = Robolectric.buildService(AwsService.class).create().get();
        shadowOf((Application) app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), AwsService.class), service.onBind(null));

        // The gallery gets the recording path and its question JSON; the question array must end
        // up as the row's question column, as asserted below.
        Intent intent = new Intent(app(), GalleryActivity.class)
                .putExtra("outputFilePath", path)
                .putExtra("inputCompressPath", new File(folder, "compressed.mp4").getAbsolutePath())
                .putExtra("json_questions", "{\"question\":[\"Why us?\",\"Your strengths?\"]}")
                .putExtra("created", Utility.utcformate());
        GalleryActivity activity = open(intent);
        // Wait first for the backend to hold the new row, counting the earlier one when it is
        // seeded.
        waitPaced(() -> rows(user).length() == (withEarlierVideo ? 2 : 1));
        // The reload shows the server's row where the local one was.
        waitPaced(() -> {
            RecyclerView.ViewHolder first = list(activity).findViewHolderForAdapterPosition(0);
            return first != null && first.itemView.findViewById(R.id.uploading_ll).getVisibility() == View.GONE;
        });
        // Row 0 of the backend's list is taken to be the new upload.
        JSONObject row = rows(user).getJSONObject(0);
        assertEquals("[\"Why us?\",\"Your strengths?\"]", row.getString("question"));
        String video = row.getString("user_video").replace(s3.url() + "/", "");
        String thumbnail = row.getString("user_thumbnail").replace(s3.url() + "/", "");
        // Both keys must be the user id, a numeric name and .mp4 or .png; the message prints both
        // keys if either does not match.
        assertTrue(video + " " + thumbnail, video.matches(user + "/\\d+\\.mp4") && thumbnail.matches(user + "/\\d+\\.png"));
        // The stored video must hold exactly the recorded bytes.
        assertEquals(recorded, new String(s3.object(AWSConstants.AWSBucketName, video), StandardCharsets.UTF_8));
        assertNotNull(s3.object(AWSConstants.AWSBucketName, thumbnail));
        // The in-progress status preference must end at DONE once the upload completes.
        assertEquals("DONE", PreferenceConnector.readString("inprogress_status", "", app()));
        // The reload doesn't add the local row again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(withEarlierVideo ? 2 : 1, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void uploadRecordingAddsRowFromServer() throws Exception {
        upload("gallery-upload@example.com", true);
    }

    @Test
    public void uploadIntoEmptyList() throws Exception {
        upload("gallery-upload-first@example.com", false);
    }

    @Test
    public void deleteAfterConfirmReloadsWithoutRow() throws Exception {
        int user = signedIn("gallery-delete@example.com");
        int kept = video(user, "kept", "3000");
        video(user, "deleted", "3000");
        GalleryActivity activity = open();
        waitForRows(activity, 2);

        // Position 0 is the row added last, deleted, so only kept should remain.
        list(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_relative_layout).performClick();
        // Confirming the dialog deletes the row; the gallery then finishes and starts itself
        // again.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);

        JSONArray rows = rows(user);
        assertEquals(1, rows.length());
        assertEquals(kept, rows.getJSONObject(0).getInt("id"));
        Intent restart = nextStarted(activity);
        assertEquals(GalleryActivity.class.getName(), restart.getComponent().getClassName());
        // Opening the restart intent must list just the kept row.
        waitForRows(open(restart), 1);
    }
}
