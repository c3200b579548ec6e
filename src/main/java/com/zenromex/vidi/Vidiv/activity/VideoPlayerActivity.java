/*
 * The back arrow just finishes. A MediaController is attached to the VideoView, which is then
 * given the parsed extra and told to start, and playback begins once the view has prepared the
 * source.
 */
package com.zenromex.vidi.Vidiv.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zenromex.vidi.R;
import com.zenromex.vidi.databinding.ActivityVideoPlayerBinding;

/**
 * Plays the video named by the "VIDEO_PATH" extra: a URL, a file path or an android.resource URI,
 * all of which Uri.parse accepts.
 */
public class VideoPlayerActivity extends AppCompatActivity {
    ActivityVideoPlayerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        MediaController mediaController = new MediaController(this);
        // Anchoring to the video view places the playback controls over it.
        mediaController.setAnchorView(binding.videoView);
        binding.videoView.setMediaController(mediaController);
        // The extra must be present, because Uri.parse throws on a null string.
        binding.videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("VIDEO_PATH")));
        binding.videoView.start();
    }
}
