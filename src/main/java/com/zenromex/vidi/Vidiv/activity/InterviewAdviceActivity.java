package com.zenromex.vidi.Vidiv.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenromex.vidi.R;

/**
 * This is a InterviewAdviceActivity class to show In Interview Advice screen.
 */
public class InterviewAdviceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Shows a fixed advice layout only; this screen holds no state or logic.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_advice);
    }
}
