/*
 * Shows the activity_service_example layout, looks up its text view, button and progress bar, and
 * registers a click listener on the button.
 */
package com.zenromex.vidi.service;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenromex.vidi.R;

public class ServiceExampleActivity extends AppCompatActivity {
    TextView textView ;
    Button button ;
    ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the three lookups return null.
        setContentView(R.layout.activity_service_example);
        textView = findViewById(R.id.service_text);
        button = findViewById(R.id.service_btn);
        progressBar = findViewById(R.id.service_progress_bar);

        button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
            }
        });
    }
}
