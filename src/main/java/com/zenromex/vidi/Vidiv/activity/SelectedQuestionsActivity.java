/*
 * Lists the questions passed in the "question" extra, shows how many were picked out of 5, and
 * starts VideoActivity with the same list. The request code in fromCredentialQuestionScreen ties
 * the VideoActivity result back here. RESULT_OK is passed up and this screen closes, while any
 * other result leaves it open. On every resume, leftover audio.aac and video_demo.mp4 files in the
 * Vidiv folder on external storage are deleted.
 */
package com.zenromex.vidi.Vidiv.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.adapter.SelectedQuestionsAdapter;
import com.zenromex.vidi.Vidiv.model.CredentialsQuestions;
import com.zenromex.vidi.databinding.ActivitySelectedQuestionsBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * This is a SelectedQuestionsActivity class to show Selected Questions screen.
 */
public class SelectedQuestionsActivity extends AppCompatActivity {

    ActivitySelectedQuestionsBinding binding;
    /**
     * Request code 155, matched again in onActivityResult.
     */
    int fromCredentialQuestionScreen = 155;
    ArrayList<CredentialsQuestions> questionArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selected_questions);
        questionArrayList = getIntent().getParcelableArrayListExtra("question");
        String size = questionArrayList.size() + " Questions Selected";
        binding.tvNoOfQuestionsSelected.setText(size);
        // Both labels come from the list size. For example, three questions give "3 Questions
        // Selected" and "3/5".
        size = questionArrayList.size() + "/5";
        binding.tvNumber.setText(size);
        setAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from VideoActivity, so each return here
        // removes the temporary audio and video files left in the Vidiv folder.
        File filePathAudio = new File(new File(Environment.getExternalStorageDirectory() + "/Vidiv/"), "audio.aac");
        if (filePathAudio.exists()) {
            filePathAudio.delete();
        }

        File filePathVideo = new File(new File(Environment.getExternalStorageDirectory() + "/Vidiv/"), "video_demo.mp4");
        if (filePathVideo.exists()) {
            filePathVideo.delete();
        }
    }

    private void setAdapter() {
        binding.rvSelectedQuestions.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        SelectedQuestionsAdapter selectedQuestionsAdapter = new SelectedQuestionsAdapter(this, questionArrayList);
        binding.rvSelectedQuestions.setAdapter(selectedQuestionsAdapter);
    }

    public void onClickStartNow(View view) {
        Intent intent = new Intent(SelectedQuestionsActivity.this, VideoActivity.class);
        intent.putParcelableArrayListExtra("question", questionArrayList);
        // The list is passed on unchanged, and the result comes back to onActivityResult under
        // request code 155.
        startActivityForResult(intent, fromCredentialQuestionScreen);
    }

    public void onClickBackButton(View view) {
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == fromCredentialQuestionScreen && resultCode == Activity.RESULT_OK) {
            // Passes RESULT_OK on to this activity's own caller before finishing.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
