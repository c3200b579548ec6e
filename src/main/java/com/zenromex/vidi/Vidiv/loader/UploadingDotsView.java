package com.zenromex.vidi.Vidiv.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "..." shown after "Uploading" in a gallery row: once initView has run, it cycles ".", ".."
 * and "..." every 400 ms while the view is attached to a window.
 */
public class UploadingDotsView extends AppCompatTextView {

    private static final long STEP_MS = 400;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;
    private int dots;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // The dot count cycles 1, 2, 3, 1, because 3 % 3 + 1 = 1; the first step shows one
            // dot.
            dots = dots % 3 + 1;
            setText("...".substring(0, dots));
            // The step reposts itself, so only removeCallbacks ends the loop.
            handler.postDelayed(this, STEP_MS);
        }
    };

    public UploadingDotsView(Context context) {
        super(context);
    }

    public UploadingDotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UploadingDotsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts the animation; a row bound again only restarts it, so the steps never stack.
     */
    public void initView() {
        running = true;
        // Removing any pending step first keeps at most one step queued.
        handler.removeCallbacks(step);
        // If the view is not attached yet, onAttachedToWindow starts the loop instead.
        if (isAttachedToWindow()) {
            handler.post(step);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            handler.removeCallbacks(step);
            handler.post(step);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop while off screen, so the queued step does not keep the view alive;
        // running stays true, so reattaching resumes the animation.
        handler.removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
