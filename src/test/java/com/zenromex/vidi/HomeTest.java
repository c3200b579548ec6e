/*
 * Checks the Home screen, with the app's preferences and local database as the shared state. The
 * tests cover logout, seeding the question bank, the notification badge, the buttons and
 * expandable list that start other screens, the feedback mail, and the subscription flag written
 * by billing callbacks. home() builds a set-up HomeActivity. pref() reads a string preference with
 * an empty default, so a cleared key compares equal to "". opened() clicks a view, runs posted
 * work and returns the class name of the next started activity.
 */
package com.zenromex.vidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.zenromex.vidi.Vidiv.activity.CredentialQuestionsActivity;
import com.zenromex.vidi.Vidiv.activity.GalleryActivity;
import com.zenromex.vidi.Vidiv.activity.HomeActivity;
import com.zenromex.vidi.Vidiv.activity.InterviewTipsActivity;
import com.zenromex.vidi.Vidiv.activity.LoginActivity;
import com.zenromex.vidi.Vidiv.activity.RecordingAdviceActivity;
import com.zenromex.vidi.Vidiv.database.VidivDatabase;
import com.zenromex.vidi.Vidiv.notification.NotificationActivity;
import com.zenromex.vidi.Vidiv.preferences.PreferenceConnector;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Log out, the Home screen and its subscription check. */
public class HomeTest extends AppTestBase {

    private HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private String pref(String key) {
        return PreferenceConnector.readString(key, "", app());
    }

    private static String opened(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        idle();
        return nextStarted(home).getComponent().getClassName();
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToLogin() {
        signedIn("out@home.test");
        // Badge and upload status are set first, so the test shows logout clears them and not only
        // the login flag.
        PreferenceConnector.writeString("badge", "3", app());
        PreferenceConnector.writeString("inprogress_status", "INPROGRESS", app());
        HomeActivity home = home();
        home.findViewById(R.id.logout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(home::isFinishing);
        // Reading with a default of true means the flag must be stored as false, not just removed.
        assertFalse(PreferenceConnector.readBoolean("PREF_IS_USER_LOGGEDIN", true, app()));
        assertEquals("", pref("badge"));
        assertEquals("", pref("inprogress_status"));
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void firstResumeSeedsTheQuestionBankOnce() {
        home();
        VidivDatabase db = new VidivDatabase(app());
        // One question is marked selected after the first resume, so the second resume can be seen
        // clearing it.
        db.updateQuestionsData("Introduction", "true", 1);
        assertEquals(1, db.getQuestionData("all").size());
        home();
        // After the second resume the per-category counts are those of a single seeding: 42, 24
        // and 14.
        assertEquals(42, db.getQuestionData(app().getString(R.string.personality)).size());
        assertEquals(24, db.getQuestionData(app().getString(R.string.experience)).size());
        assertEquals(14, db.getQuestionData(app().getString(R.string.wild_card)).size());
        // A later resume clears the selection.
        assertTrue(db.getQuestionData("all").isEmpty());
    }

    @Test
    public void badgeShowsOnlyAPositiveCount() {
        PreferenceConnector.writeString("badge", "3", app());
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        TextView badge = controller.get().findViewById(R.id.badge_count_mTv);
        assertEquals("3", badge.getText().toString());
        // Each value is written and followed by a pause and resume, because the badge is refreshed
        // on resume: 0 and empty hide it, and 3 shows it.
        String[] badges = {"0", "3", "", "3"};
        int[] shown = {View.GONE, View.VISIBLE, View.GONE, View.VISIBLE};
        for (int i = 0; i < badges.length; i++) {
            PreferenceConnector.writeString("badge", badges[i], app());
            controller.pause().resume();
            assertEquals(badges[i], shown[i], badge.getVisibility());
        }
    }

    @Test
    public void buttonsOpenTheirScreens() {
        // A badge of 2 lets the test see the notification button reset it to 0.
        PreferenceConnector.writeString("badge", "2", app());
        HomeActivity home = home();
        assertEquals(CredentialQuestionsActivity.class.getName(), opened(home, R.id.btn_practice));
        assertEquals(InterviewTipsActivity.class.getName(), opened(home, R.id.btn_tips));
        assertEquals(RecordingAdviceActivity.class.getName(), opened(home, R.id.btn_recording));
        assertEquals(NotificationActivity.class.getName(), opened(home, R.id.btn_notification));
        assertEquals("0", pref("badge"));
        // With no recording in progress, My videos also finishes Home.
        assertEquals(GalleryActivity.class.getName(), opened(home, R.id.btn_my_video));
        assertTrue(home.isFinishing());
    }

    @Test
    public void myVideosResumesAnUnfinishedRecording() {
        // With INPROGRESS saved, My videos passes the saved outputFilePath on to the gallery and
        // Home stays open.
        PreferenceConnector.writeString("inprogress_status", "INPROGRESS", app());
        PreferenceConnector.writeString("outputFilePath", "/rec.mp4", app());
        HomeActivity home = home();
        home.findViewById(R.id.btn_my_video).performClick();
        Intent gallery = nextStarted(home);
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals("/rec.mp4", gallery.getStringExtra("outputFilePath"));
        assertFalse(home.isFinishing());
    }

    @Test
    public void listEntriesOpenTheirScreens() {
        HomeActivity home = home();
        ExpandableListView list = home.findViewById(R.id.exp_listview);
        // Group order in the adapter: practice, tips, recording advice, my videos.
        Class<?>[] groups = {CredentialQuestionsActivity.class, InterviewTipsActivity.class,
                RecordingAdviceActivity.class, GalleryActivity.class};
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int i = 0; i < groups.length; i++) {
            // Group views are made straight from the adapter with no convertView, so the rl_group
            // click listener runs without the list being laid out.
            adapter.getGroupView(i, false, null, list).findViewById(R.id.rl_group).performClick();
            // Advancing the looper 110 ms lets the start that follows a header tap run before the
            // started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(110));
            assertEquals(groups[i].getName(), nextStarted(home).getComponent().getClassName());
        }
        // The header tap also expanded group 1, whose entries open their screens.
        assertTrue(list.isGroupExpanded(1));
        // The children of group 1 open recording advice, tips, and recording advice again, in that
        // order.
        Class<?>[] children = {RecordingAdviceActivity.class, InterviewTipsActivity.class, RecordingAdviceActivity.class};
        for (int i = 0; i < children.length; i++) {
            adapter.getChildView(1, i, false, null, list).findViewById(R.id.rl_child).performClick();
            assertEquals(children[i].getName(), nextStarted(home).getComponent().getClassName());
        }
    }

    @Test
    public void feedbackMailsThroughGmailOrToastsWithoutIt() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.btn_feedback).performClick();
        // With no activity in the Gmail package, the click only shows a toast and starts nothing.
        assertEquals("Gmail App is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(home));

        // Registering a Gmail compose activity that accepts ACTION_SEND with text/html lets the
        // mail intent resolve.
        ComponentName gmail = new ComponentName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/html");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(gmail);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(gmail, filter);
        home.findViewById(R.id.btn_feedback).performClick();
        Intent mail = nextStarted(home);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The mail intent is pinned to the Gmail package.
        assertEquals("com.google.android.gm", mail.getPackage());
    }

    /**
     * Robolectric's default binding hands BillingProcessor no billing service: its history task still
     * calls onBillingInitialized, where the check finds no subscription and records "false".
     */
    @Test
    public void subscriptionCheckRecordsUnpaidWithoutTheStore() {
        HomeActivity home = home();
        // The flag is written after billing starts up, so the test waits for any value before
        // checking that it is false.
        waitFor(() -> !pref("CHECK_SUBSCRIPTION").isEmpty());
        assertEquals("false", pref("CHECK_SUBSCRIPTION"));
        // Writing true first shows that onBillingError overwrites the flag with false.
        PreferenceConnector.writeString("CHECK_SUBSCRIPTION", "true", app());
        home.onBillingError(3, null);
        assertEquals("false", pref("CHECK_SUBSCRIPTION"));
    }
}
