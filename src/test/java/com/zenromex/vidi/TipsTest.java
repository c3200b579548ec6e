/*
 * Opens the tips and advice screens the way Home does, then selects each tab through the
 * TabLayout. Each page's fragment is found by the tag FragmentPagerAdapter assigns, and its view
 * tree is searched for a visible text. The recording-advice test registers a duration for the
 * practice clip's resource URI before the screen is built, so the row's time label is predictable.
 * The player, Home's expandable list and two directly built screens are checked on their own.
 */
package com.zenromex.vidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenromex.vidi.Vidiv.activity.HomeActivity;
import com.zenromex.vidi.Vidiv.activity.InterviewAdviceActivity;
import com.zenromex.vidi.Vidiv.activity.InterviewTipsActivity;
import com.zenromex.vidi.Vidiv.activity.RecordingAdviceActivity;
import com.zenromex.vidi.Vidiv.activity.VideoPlayerActivity;
import com.zenromex.vidi.service.ServiceExampleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * Tips, recording advice, interview advice and the service example screen, and the player as the
 * practice list starts it.
 */
public class TipsTest extends AppTestBase {

    /**
     * Taps a Home button, checks that the started intent targets the expected screen, and builds
     * that screen from the intent. idle runs after the tap and after setup so posted work has
     * finished.
     */
    private <T extends Activity> T openFromHome(int button, Class<T> screen) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(button).performClick();
        idle();
        Intent intent = nextStarted(home);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Selects tab i and returns the page's view after checking the tab's title. */
    private View page(AppCompatActivity activity, int i, String title) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        ViewPager pager = activity.findViewById(R.id.vp_portfolio_detail);
        assertEquals(title, tabs.getTabAt(i).getText().toString());
        // Selecting the tab must move the pager to the same position, which the next line checks.
        tabs.getTabAt(i).select();
        idle();
        assertEquals(i, pager.getCurrentItem());
        // FragmentPagerAdapter tags pages as "android:switcher:" plus the pager id and the
        // position. For tab 1 this is the pager id followed by ":1".
        Fragment f = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + i);
        return f.getView();
    }

    /**
     * Depth-first search of the tree. A matching TextView counts only if it is VISIBLE itself; the
     * parents' visibility is not checked. A hidden match returns false, but the search goes on
     * through the remaining siblings.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view.getVisibility() == View.VISIBLE;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void interviewTipsShowThreeTabsWithTheirText() {
        InterviewTipsActivity tips = openFromHome(R.id.btn_tips, InterviewTipsActivity.class);
        assertEquals(3, ((TabLayout) tips.findViewById(R.id.tab_layout)).getTabCount());
        assertTrue(shows(page(tips, 0, "Personality"), tips.getString(R.string.tips_personality_text_1)));
        assertTrue(shows(page(tips, 1, "Experience"), tips.getString(R.string.tips_experience_text_1)));
        assertTrue(shows(page(tips, 2, "Wild Card"), tips.getString(R.string.tips_wild_card_text_1)));
    }

    @Test
    public void recordingAdviceListsPracticeClipAndAdvice() {
        // The device's decoder reports the clip's duration; the adapter reads it from this URI.
        ShadowMediaMetadataRetriever.addMetadata(
                DataSource.toDataSource(app(), Uri.parse("android.resource://com.zenromex.vidi/" + R.raw.practice_video)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "125000");
        RecordingAdviceActivity advice = openFromHome(R.id.btn_recording, RecordingAdviceActivity.class);
        assertEquals(2, ((TabLayout) advice.findViewById(R.id.tab_layout)).getTabCount());

        RecyclerView list = page(advice, 0, "Video").findViewById(R.id.rv_watch_practices);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        // 125000 ms is 125 s, or 2 minutes and 5 seconds, shown as "Time 2:5" with the seconds not
        // zero-padded.
        assertEquals("Time 2:5", ((TextView) row.findViewById(R.id.time)).getText().toString());
        row.findViewById(R.id.iv_video).performClick();
        Intent play = nextStarted(advice);
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The raw resource URI is passed on unchanged, together with a FROM marker telling the
        // player it came from practice.
        assertEquals("android.resource://com.zenromex.vidi/" + R.raw.practice_video, play.getStringExtra("VIDEO_PATH"));
        assertEquals("FROM_PRACTICE", play.getStringExtra("FROM"));

        assertTrue(shows(page(advice, 1, "Advice"), advice.getString(R.string.advice_light)));
    }

    @Test
    public void playerPlaysThePathAndBackFinishes() {
        String path = "android.resource://com.zenromex.vidi/" + R.raw.practice_video;
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent(app(), VideoPlayerActivity.class).putExtra("VIDEO_PATH", path)).setup().get();
        VideoView video = player.findViewById(R.id.video_view);
        // The player hands the VIDEO_PATH extra to the VideoView as its URI.
        assertEquals(path, shadowOf(video).getVideoURIString());
        player.findViewById(R.id.iv_back).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void homeExampleVideosChildOpensRecordingAdvice() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ExpandableListView list = home.findViewById(R.id.exp_listview);
        list.expandGroup(1);
        // The child view is inflated directly, with no view to reuse. Group 1, child 2 must be the
        // example-videos entry, as the next line checks.
        View child = list.getExpandableListAdapter().getChildView(1, 2, true, null, list);
        assertEquals(home.getString(R.string.example_videos),
                ((TextView) child.findViewById(R.id.tv_child_name)).getText().toString());
        // The child's click listener works even though the view is not attached to the list.
        child.findViewById(R.id.rl_child).performClick();
        assertEquals(RecordingAdviceActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void interviewAdviceAndServiceExampleOpen() {
        // Both screens are built without an intent and only need to show their static text.
        InterviewAdviceActivity advice = Robolectric.buildActivity(InterviewAdviceActivity.class).setup().get();
        assertTrue(shows(advice.getWindow().getDecorView(), advice.getString(R.string.interview_advice_prepare)));
        ServiceExampleActivity example = Robolectric.buildActivity(ServiceExampleActivity.class).setup().get();
        assertEquals(example.getString(R.string.service_example_text),
                ((TextView) example.findViewById(R.id.service_text)).getText().toString());
    }
}
