package com.zenromex.vidi.Vidiv.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.adapter.CredentialQuestionsPagerAdapter;
import com.zenromex.vidi.Vidiv.database.VidivDatabase;
import com.zenromex.vidi.Vidiv.model.CredentialsQuestions;
import com.zenromex.vidi.Vidiv.model.NewAddModel;
import com.zenromex.vidi.Vidiv.utility.Utility;
import com.zenromex.vidi.databinding.ActivityCredentialQuestionsBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * This is a CredentialQuestionsActivity class to show the choose questions screen: the personality,
 * experience, wild card and custom tabs, and a bottom button that adds a typed custom question or
 * moves on to the selected questions.
 */
public class CredentialQuestionsActivity extends AppCompatActivity {

    ActivityCredentialQuestionsBinding binding;
    /**
     * Request code for SelectedQuestionsActivity; onActivityResult matches on this value.
     */
    int fromSelectedQuestionScreen = 154;
    /**
     * The next selection order value; the fragments store it as a row's sequence and then advance
     * it, so getQuestionData("all") returns the questions in the order they were picked.
     */
    int order = 1;
    /**
     * True while the custom question field holds text; the bottom button then reads "Add".
     */
    boolean isAddMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setAdapter and the click listener below use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_credential_questions);

        setAdapter();

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAddMode) {
                    // CustomQuestionsFragment's subscriber saves the typed question.
                    NewAddModel newAddModel = new NewAddModel();
                    newAddModel.type = "add_now";
                    EventBus.getDefault().post(newAddModel);
                    // The button goes back to Next at once instead of waiting for an EMPTY event
                    // from the fragment.
                    setAddMode(false);
                } else {
                    openSelectedQuestions();
                }
            }
        });
    }

    /**
     * All four pages are kept alive, so each fragment's EventBus subscriber is registered while
     * this screen shows.
     */
    private void setAdapter() {
        CredentialQuestionsPagerAdapter pagerAdapter = new CredentialQuestionsPagerAdapter(this, getSupportFragmentManager());
        // With four tabs, a limit of 3 keeps every page created from whichever tab is showing.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Passes the selected questions, in selection order, to the review screen; with none selected a
     * snackbar asks for one instead.
     */
    private void openSelectedQuestions() {
        VidivDatabase vidivDatabase = new VidivDatabase(this);
        ArrayList<CredentialsQuestions> questionArrayList = vidivDatabase.getQuestionData("all");
        if (questionArrayList.isEmpty()) {
            Utility.callSnackbar(this, getString(R.string.practice_select_question));
            return;
        }
        Intent intent = new Intent(CredentialQuestionsActivity.this, SelectedQuestionsActivity.class);
        intent.putParcelableArrayListExtra("question", questionArrayList);
        // The result arrives in onActivityResult under this request code.
        startActivityForResult(intent, fromSelectedQuestionScreen);
    }

    /**
     * Keeps isAddMode and the button label in step, so change both only through here.
     */
    private void setAddMode(boolean addMode) {
        isAddMode = addMode;
        binding.btnNext.setText(addMode ? R.string.practice_add : R.string.practice_next);
    }

    public int getOrder() {
        return order;
    }

    /**
     * Replaces the counter outright; callers pass the next value, not an increment.
     */
    public void updateOrder(int order) {
        this.order = order;
    }

    /**
     * Follows CustomQuestionsFragment's field: "AVAILABLE" turns the button into Add, "EMPTY" back
     * into Next; other types, including "add_now", are ignored.
     */
    @Subscribe
    public void onEventBusModel(NewAddModel newAddModel) {
        // Comparing from the literal side keeps a null type from throwing.
        if ("AVAILABLE".equals(newAddModel.type)) {
            setAddMode(true);
        } else if ("EMPTY".equals(newAddModel.type)) {
            setAddMode(false);
        }
    }

    public void onClickBackButton(View view) {
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK means the answers were recorded, so this screen closes too.
        if (requestCode == fromSelectedQuestionScreen && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events are only received while the screen is
        // visible; EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
