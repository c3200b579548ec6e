package com.zenromex.vidi.Vidiv.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.model.CredentialsQuestions;
import com.zenromex.vidi.Vidiv.utility.Utility;
import com.zenromex.vidi.databinding.ActivityVideoBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a VideoActivity class to record the answers: one video with sound for all the selected
 * questions, shown one at a time over the camera preview.
 */
public class VideoActivity extends AppCompatActivity implements SurfaceHolder.Callback {
    private static final String TAG = "VideoActivity";

    ActivityVideoBinding binding;
    ArrayList<CredentialsQuestions> questionArrayList;
    /**
     * Index of the question on screen.
     */
    int position = 0;
    Camera camera;
    MediaRecorder mediaRecorder;
    /**
     * The recording, and the sibling path GalleryActivity's compressed copy goes to.
     */
    String outputFilePath;
    String inputCompressPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Held in portrait, so the preview and the recording are turned by a fixed 90 degrees.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video);
        // The list must hold at least one question, since showQuestion and the Next button index
        // into it.
        questionArrayList = getIntent().getParcelableArrayListExtra("question");

        // A new file for each take; video_demo.mp4 and audio.aac are deleted by other screens.
        File folder = new File(Environment.getExternalStorageDirectory(), "Vidiv");
        // mkdirs returns false when the folder already exists; its result is not needed.
        folder.mkdirs();
        // Both files share one stem, for example VID_123.mp4 and VID_123_compressed.mp4.
        String name = "VID_" + System.currentTimeMillis();
        outputFilePath = new File(folder, name + ".mp4").getAbsolutePath();
        inputCompressPath = new File(folder, name + "_compressed.mp4").getAbsolutePath();

        showQuestion();
        // Recording starts in surfaceCreated, once the preview surface is ready.
        binding.surfaceView.getHolder().addCallback(this);

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the last question, Next only changes the text on screen; one recording
                // runs across every question.
                if (position < questionArrayList.size() - 1) {
                    position++;
                    showQuestion();
                } else {
                    finishRecording();
                }
            }
        });
    }

    /**
     * Shows the current question with its progress, for example "1/3"; the last one's button reads
     * Finish.
     */
    private void showQuestion() {
        binding.tvQuestion.setText(questionArrayList.get(position).getQues());
        String progress = (position + 1) + "/" + questionArrayList.size();
        binding.tvProgress.setText(progress);
        // Once set, the Finish label stays, because position only rises.
        if (position == questionArrayList.size() - 1) {
            binding.btnNext.setText(R.string.practice_finish);
        }
    }

    /**
     * Opens the camera with its preview on the holder and records camera and microphone into
     * outputFilePath as MPEG-4 (H.264 and AAC).
     */
    private void startRecording(SurfaceHolder holder) {
        try {
            // Camera.open() with no argument opens the first back-facing camera.
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // The camera must be unlocked before MediaRecorder.setCamera can use it;
            // releaseRecorder locks it again.
            camera.unlock();

            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            // MediaRecorder requires its sources before setOutputFormat, and size, bit rate and
            // encoders after it.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setVideoSize(640, 480);
            // 3,000,000 bits per second, about 22 MB for each minute of video.
            mediaRecorder.setVideoEncodingBitRate(3000000);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // Matches the fixed portrait orientation, so players show the video upright.
            mediaRecorder.setOrientationHint(90);
            mediaRecorder.setPreviewDisplay(holder.getSurface());
            mediaRecorder.setOutputFile(outputFilePath);
            // prepare must come before start, and after the output file is set.
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException e) {
            // On failure, the camera and recorder are freed and no file is written;
            // finishRecording still works because it checks the recorder for null.
            Log.e(TAG, "startRecording: " + e.getMessage());
            releaseRecorder();
        }
    }

    /**
     * Stops and releases the recorder, then the camera.
     */
    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            // The camera is taken back from the recorder before the preview stops and the camera
            // is released.
            camera.lock();
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Ends the take and hands the recording, the compress path, the questions and the creation
     * time to GalleryActivity; RESULT_OK closes the question screens behind this one.
     */
    private void finishRecording() {
        // Null when recording never started, for example after startRecording failed.
        if (mediaRecorder != null) {
            mediaRecorder.stop();
        }
        releaseRecorder();

        // An empty string is sent if the JSON cannot be built, and GalleryActivity still opens.
        String jsonQuestions = "";
        try {
            JSONObject questionObj = new JSONObject();
            // The result has the shape {"question": [...]}, with the array from
            // CredentialsQuestions.getQuestion.
            questionObj.put("question", new JSONArray(CredentialsQuestions.getQuestion(questionArrayList)));
            jsonQuestions = questionObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(VideoActivity.this, GalleryActivity.class);
        intent.putExtra("outputFilePath", outputFilePath);
        intent.putExtra("inputCompressPath", inputCompressPath);
        intent.putExtra("json_questions", jsonQuestions);
        intent.putExtra("created", Utility.utcformate());
        startActivity(intent);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Skips a second start while a recorder already exists.
        if (mediaRecorder == null) {
            startRecording(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    protected void onDestroy() {
        // Leaving before the last question frees the camera and microphone for other apps.
        releaseRecorder();
        super.onDestroy();
    }
}
