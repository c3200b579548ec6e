/*
 * Exercises the practice flow from choosing questions to recording answers. Home's practice button
 * opens the choose screen, which has four tabbed fragments. Helpers find each fragment by class
 * and its list by id, and tap rows through it. Selections are read back from VidivDatabase and
 * from the "question" extra of the intent that Next starts. Custom questions are added through the
 * field's Done action, the tick and the bottom button, and removed through a long-press dialog.
 * The recording test stands in for the camera: it fires the surface callbacks itself and writes
 * the output file. After most UI steps, settle advances the main looper so posted work runs.
 */
package com.zenromex.vidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenromex.vidi.Vidiv.activity.CredentialQuestionsActivity;
import com.zenromex.vidi.Vidiv.activity.GalleryActivity;
import com.zenromex.vidi.Vidiv.activity.HomeActivity;
import com.zenromex.vidi.Vidiv.activity.SelectedQuestionsActivity;
import com.zenromex.vidi.Vidiv.activity.VideoActivity;
import com.zenromex.vidi.Vidiv.database.VidivDatabase;
import com.zenromex.vidi.Vidiv.fragment.CustomQuestionsFragment;
import com.zenromex.vidi.Vidiv.fragment.ExperienceQuestionsFragment;
import com.zenromex.vidi.Vidiv.fragment.PersonalityQuestionsFragment;
import com.zenromex.vidi.Vidiv.fragment.WildCardQuestionsFragment;
import com.zenromex.vidi.Vidiv.model.CredentialsQuestions;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Choose questions, custom questions, review the selection, record the answers. */
public class PracticeTest extends AppTestBase {

    // ---- choose questions

    @Test
    public void chooseInTwoTabsOpensReviewInSelectionOrder() {
        // The four tab titles are read in order and must match the PERSONALITY to CUSTOM indexes
        // used by the helpers.
        CredentialQuestionsActivity choose = choose();
        TabLayout tabs = choose.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(Arrays.asList("Personality", "Experience", "Wild Card", "Custom"), titles);

        // The taps go second personality row, first experience row, then first personality row.
        // The review intent must list them in that tap order, not in tab or row order.
        List<String> picked = Arrays.asList(
                pick(choose, PERSONALITY, 2),
                pick(choose, EXPERIENCE, 0),
                pick(choose, PERSONALITY, 0));
        Intent review = next(choose);
        assertEquals(SelectedQuestionsActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(picked, texts(review.getParcelableArrayListExtra("question")));

        // Feeding an OK result from the review screen back finishes the choose screen.
        shadowOf(choose).receiveResult(review, Activity.RESULT_OK, null);
        assertTrue(choose.isFinishing());
    }

    /** Five at most across all tabs; a custom question added then comes in unselected. */
    @Test
    public void sixthSelectionAcrossTabsIsRefused() {
        CredentialQuestionsActivity choose = choose();
        // Three personality, one wild card and one experience pick make five, so the second
        // experience pick is the sixth and is refused.
        for (int i = 0; i < 3; i++) {
            pick(choose, PERSONALITY, i);
        }
        pick(choose, WILD_CARD, 0);
        pick(choose, EXPERIENCE, 0);
        String sixth = pick(choose, EXPERIENCE, 1);

        assertSnackbar(choose, choose.getString(R.string.you_can_select_maximum_questions));
        // getQuestionData("all") is read here as the saved selection. It holds the five accepted
        // picks and not the refused one.
        List<String> selected = texts(new VidivDatabase(choose).getQuestionData("all"));
        assertEquals(5, selected.size());
        assertFalse(selected.contains(sixth));

        // At the cap, a custom question is still stored under the custom category, but the
        // selection stays at five.
        EditText field = field(choose);
        field.setText("Over the cap");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(Arrays.asList("Over the cap"), texts(new VidivDatabase(choose).getQuestionData(choose.getString(R.string.custom))));
        assertEquals(5, new VidivDatabase(choose).getQuestionData("all").size());
    }

    /** One order counter for all tabs: a custom question takes the next place, a re-pick goes last. */
    @Test
    public void selectionOrderSpansTabsAndRepicks() {
        CredentialQuestionsActivity choose = choose();
        // Trace: the first personality row takes place 1 and the second wild card row place 2. The
        // custom question takes place 3. Tapping the first personality row twice unselects it and
        // then reselects it at place 4, giving the order second, custom, first.
        String first = pick(choose, PERSONALITY, 0);
        String second = pick(choose, WILD_CARD, 1);
        EditText field = field(choose);
        field.setText("My own question");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Lets the custom list and selection update before the next taps.
        settle();
        pick(choose, PERSONALITY, 0);
        pick(choose, PERSONALITY, 0);

        assertEquals(Arrays.asList(second, "My own question", first),
                texts(next(choose).getParcelableArrayListExtra("question")));
    }

    // ---- custom questions

    @Test
    public void customQuestionsAddByDoneTickAndAddButtonThenDelete() {
        CredentialQuestionsActivity choose = choose();
        TextView button = choose.findViewById(R.id.btn_next);
        EditText field = field(choose);
        field.setText("By Done");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The tick on the custom page saves whatever the field holds, as Done does.
        field.setText("By tick");
        page(choose, CUSTOM).findViewById(R.id.iv_tick).performClick();
        // With the field focused and holding text, the bottom button reads "Add" and saves the
        // text. After saving it reads "Next" again.
        field.requestFocus();
        field.setText("By button");
        assertEquals("Add", button.getText().toString());
        button.performClick();
        settle();
        // A long press, released and then cancelled, leaves the row's tick as it was.
        View first = row(choose, CUSTOM, 0);
        // A down event at time 0, then one simulated second of looper time, passes the long-press
        // timeout. The long press fires and shows the row's dialog before the up event at 1000 ms.
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        first.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelTV).performClick();
        settle();

        assertEquals("Next", button.getText().toString());
        List<String> added = Arrays.asList("By Done", "By tick", "By button");
        // All three ways add in call order. With no cap reached, each added custom question also
        // counts as selected.
        assertEquals(added, rows(choose));
        assertEquals(added, texts(new VidivDatabase(choose).getQuestionData("all")));

        // A long press on the middle row followed by delete removes "By tick" and keeps the other
        // two in order.
        row(choose, CUSTOM, 1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteTV).performClick();
        settle();
        assertEquals(Arrays.asList("By Done", "By button"), rows(choose));
    }

    /** Six custom questions at most: neither Done nor the tick saves a seventh. */
    @Test
    public void seventhCustomQuestionIsNotSaved() {
        CredentialQuestionsActivity choose = choose();
        EditText field = field(choose);
        // Seven Done actions run, then the tick tries again with the seventh text still in the
        // field. Only six are stored.
        for (int i = 1; i <= 7; i++) {
            field.setText("Question " + i);
            field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        }
        page(choose, CUSTOM).findViewById(R.id.iv_tick).performClick();
        assertEquals(6, new VidivDatabase(choose).getQuestionData(choose.getString(R.string.custom)).size());
    }

    /** Blank text is saved by none of the three ways, and the bottom button stays Next. */
    @Test
    public void blankCustomQuestionIsNotSaved() {
        CredentialQuestionsActivity choose = choose();
        TextView button = choose.findViewById(R.id.btn_next);
        EditText field = field(choose);
        field.requestFocus();
        // Typing "x" and then blanks shows that whitespace-only text does not switch the button to
        // Add.
        field.setText("x");
        field.setText("   ");
        assertEquals("Next", button.getText().toString());
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        page(choose, CUSTOM).findViewById(R.id.iv_tick).performClick();
        // With a blank field and nothing selected, the button acts as Next and only shows the
        // select-a-question snackbar.
        button.performClick();
        settle();

        assertTrue(new VidivDatabase(choose).getQuestionData(choose.getString(R.string.custom)).isEmpty());
        assertSnackbar(choose, choose.getString(R.string.practice_select_question));
    }

    // ---- review

    @Test
    public void reviewShowsCountAndStartsRecording() {
        SelectedQuestionsActivity review = review();
        // Three selected questions give "3" in the heading and "3/5" against the five-question
        // cap.
        assertEquals("3 Questions Selected", text(review, R.id.tv_no_of_questions_selected));
        assertEquals("3/5", text(review, R.id.tv_number));

        // Called directly with a null view, as the click handler would be.
        review.onClickStartNow(null);
        Intent video = nextStarted(review);
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(QUESTIONS, texts(video.getParcelableArrayListExtra("question")));
        // A cancelled recording leaves the review screen open. The record test shows an OK result
        // finishing it.
        shadowOf(review).receiveResult(video, Activity.RESULT_CANCELED, null);
        assertFalse(review.isFinishing());
    }

    // ---- record

    @Test
    public void recordStepsThroughQuestionsAndOpensGallery() throws Exception {
        SelectedQuestionsActivity review = review();
        review.onClickStartNow(null);
        Intent start = nextStarted(review);
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, start).setup().get();
        SurfaceView surface = video.findViewById(R.id.surface_view);
        // Robolectric's holder never reports a surface: the test does.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // Iterates over a copy, so any change to the holder's callback list during surfaceCreated
        // cannot disturb the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        // The recorder is read through reflection from the activity's mediaRecorder field. It must
        // already be recording after surfaceCreated.
        ShadowMediaRecorder recorder = shadowOf((MediaRecorder) ReflectionHelpers.getField(video, "mediaRecorder"));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        // The camera's part: the bytes it would have written.
        File recording = new File(recorder.getOutputPath());
        Files.write(recording.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});

        // The three Next taps step 1/3, 2/3, 3/3. The third tap, on the last question, stops
        // recording and starts the gallery.
        assertEquals("1/3", text(video, R.id.tv_progress));
        assertEquals("Q1", text(video, R.id.tv_question));
        video.findViewById(R.id.btn_next).performClick();
        video.findViewById(R.id.btn_next).performClick();
        assertEquals("3/3", text(video, R.id.tv_progress));
        assertEquals("Q3", text(video, R.id.tv_question));
        video.findViewById(R.id.btn_next).performClick();

        Intent gallery = nextStarted(video);
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        File output = new File(gallery.getStringExtra("outputFilePath"));
        // The gallery gets the same file the recorder wrote, kept under the Vidiv folder of
        // external storage and not named video_demo.mp4.
        assertEquals(recording, output);
        assertTrue(output.exists());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Vidiv"), output.getParentFile());
        assertNotEquals("video_demo.mp4", output.getName());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        String compress = gallery.getStringExtra("inputCompressPath");
        // The compression target must differ from the recording's path.
        assertNotEquals(output.getPath(), compress);
        // The questions are passed as a JSON object holding one "question" array in the original
        // order.
        assertEquals(new JSONObject().put("question", new JSONArray(QUESTIONS)).toString(),
                gallery.getStringExtra("json_questions"));
        assertFalse(gallery.getStringExtra("created").isEmpty());
        assertEquals(Activity.RESULT_OK, shadowOf(video).getResultCode());
        assertTrue(video.isFinishing());

        // The video screen's own result is passed back to the review screen, which then finishes
        // with OK as well.
        shadowOf(review).receiveResult(start, shadowOf(video).getResultCode(), shadowOf(video).getResultIntent());
        assertTrue(review.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(review).getResultCode());
    }

    // ---- helpers

    private static final List<String> QUESTIONS = Arrays.asList("Q1", "Q2", "Q3");
    /**
     * Indexes into PAGES and LISTS, in the same order as the tab titles checked in the first test.
     */
    private static final int PERSONALITY = 0, EXPERIENCE = 1, WILD_CARD = 2, CUSTOM = 3;
    private static final Class<?>[] PAGES = {PersonalityQuestionsFragment.class, ExperienceQuestionsFragment.class,
            WildCardQuestionsFragment.class, CustomQuestionsFragment.class};
    private static final int[] LISTS = {R.id.rv_personality_questions, R.id.rv_experience_questions,
            R.id.rv_wildcard_questions, R.id.rv_custom_questions};

    /** Home seeds the bank; its practice button's intent opens the choose screen. */
    private CredentialQuestionsActivity choose() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_practice).performClick();
        CredentialQuestionsActivity choose = Robolectric.buildActivity(CredentialQuestionsActivity.class, nextStarted(home)).setup().get();
        // Lets the tab pages create their lists, so rows can be found by adapter position.
        settle();
        return choose;
    }

    private SelectedQuestionsActivity review() {
        // Builds the three questions as already checked, with isChecked set to the string "true".
        ArrayList<CredentialsQuestions> list = new ArrayList<>();
        for (String text : QUESTIONS) {
            CredentialsQuestions question = new CredentialsQuestions();
            question.setQues(text);
            question.setIsChecked("true");
            list.add(question);
        }
        Intent intent = new Intent(app(), SelectedQuestionsActivity.class).putParcelableArrayListExtra("question", list);
        return Robolectric.buildActivity(SelectedQuestionsActivity.class, intent).setup().get();
    }

    private static void settle() {
        // Half a second of simulated main-looper time, which is enough here for posted list
        // updates to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The view of a tab's fragment, found among the screen's fragments. */
    private static View page(CredentialQuestionsActivity activity, int tab) {
        // Returns the view of the first attached fragment of the tab's class. It fails with an
        // AssertionError if that fragment is not attached.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (PAGES[tab].isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + tab);
    }

    private static EditText field(CredentialQuestionsActivity activity) {
        return page(activity, CUSTOM).findViewById(R.id.et_enter_question);
    }

    private static View row(CredentialQuestionsActivity activity, int tab, int position) {
        RecyclerView list = page(activity, tab).findViewById(LISTS[tab]);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so asking
        // for an off-screen position throws a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_credentials_questions);
    }

    /** Taps the row and returns its question text. */
    private static String pick(CredentialQuestionsActivity activity, int tab, int position) {
        View row = row(activity, tab, position);
        row.performClick();
        settle();
        // The text is read from the same row view after the tap and the settle.
        return ((TextView) row.findViewById(R.id.tv_questions)).getText().toString();
    }

    /** The question texts the custom tab shows. */
    private static List<String> rows(CredentialQuestionsActivity activity) {
        RecyclerView list = page(activity, CUSTOM).findViewById(R.id.rv_custom_questions);
        List<String> texts = new ArrayList<>();
        // Reads only the attached children, so this equals every custom question only while all
        // rows fit on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_questions)).getText().toString());
        }
        return texts;
    }

    private static Intent next(CredentialQuestionsActivity activity) {
        // Taps the bottom button and returns the intent it started.
        activity.findViewById(R.id.btn_next).performClick();
        return nextStarted(activity);
    }

    private static List<String> texts(List<CredentialsQuestions> questions) {
        List<String> texts = new ArrayList<>();
        for (CredentialsQuestions question : questions) {
            texts.add(question.getQues());
        }
        return texts;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
