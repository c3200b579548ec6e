/*
 * Feeds the practice videos screen with one row per path in the list, inflated from the fragment's
 * activity. Each bind reads the bundled clip's duration with MediaMetadataRetriever, formats it as
 * text and loads the bundled thumbnail with Glide. It also sets a tap that opens
 * VideoPlayerActivity with the row's path and a FROM_PRACTICE marker. Any failure while binding is
 * rethrown unchanged through sneakyThrow.
 */
package com.zenromex.vidi.Vidiv.adapter;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.activity.VideoPlayerActivity;
import com.zenromex.vidi.Vidiv.fragment.WatchPracticesFragment;
import com.zenromex.vidi.databinding.WatchPracticesAdapterLayoutBinding;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Lists practice videos by path; every row shows the same duration and thumbnail, both read from
 * the bundled practice clip's resources, and a tap plays that row's own path.
 */
public class WatchPracticesAdapter extends RecyclerView.Adapter<WatchPracticesAdapter.ViewHolder> {

    private ArrayList<String> videosList;

    /**
     * Supplies the activity context for inflation, metadata reading and Glide, and starts the
     * player; binding calls getActivity() without a null check, so the fragment must be attached.
     */
    WatchPracticesFragment fragment;

    public WatchPracticesAdapter(WatchPracticesFragment fragment, ArrayList<String> videosList) {

        this.fragment = fragment;
        this.videosList = videosList;
    }

    @NonNull
    @Override
    public WatchPracticesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
        WatchPracticesAdapterLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.watch_practices_adapter_layout, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WatchPracticesAdapter.ViewHolder holder, final int position) {

        try {

            // Resources are addressed by id in an android.resource URI, so the clip read here is
            // the same for every row, whatever its path.
            Uri uri = Uri.parse("android.resource://" + fragment.getActivity().getPackageName() + "/" + R.raw.practice_video);

            MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();

            // The clip's metadata is read again on every bind, on the main thread, each time a row
            // comes into view.
            metaRetriever.setDataSource(fragment.getActivity(), uri);

            // extractMetadata returns the duration as text in milliseconds; a null or non-numeric
            // value makes parseLong throw, and the catch below passes that on.
            long duration = Long.parseLong(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

            metaRetriever.release();

            // Duration shown as minutes:seconds
            String mTime = TimeUnit.MILLISECONDS.toMinutes(duration) + ":" + (TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));

            // Seconds are what remains after whole minutes: 125000 ms gives 2 minutes and 125 -
            // 120 = 5 seconds, shown as "Time 2:5" with no zero padding.
            holder.binding.time.setText("Time " + mTime);

            Glide.with(fragment.getActivity())
                    .load(Uri.parse("android.resource://" + fragment.getActivity().getPackageName() + "/" + R.mipmap.practice_thumbnail))
                    .into(holder.binding.ivVideo);

            holder.binding.ivVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Uses the position captured at bind time, so if the list changes without a
                    // rebind the tap opens whatever path is now at that index.
                    String videoPath = videosList.get(position);

                    Intent intent = new Intent(fragment.getActivity(), VideoPlayerActivity.class);
                    // These keys and values must match what VideoPlayerActivity looks up.
                    intent.putExtra("VIDEO_PATH", videoPath);
                    intent.putExtra("FROM", "FROM_PRACTICE");
                    fragment.startActivity(intent);

                }
            });

        }
        catch (Throwable e) {
            // The Throwable is caught only to be rethrown as it is, so checked and unchecked
            // errors alike reach the caller unwrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public int getItemCount() {
        // One row per path in the list held by reference.
        return videosList.size();
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        WatchPracticesAdapterLayoutBinding binding;

        ViewHolder(@NonNull WatchPracticesAdapterLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
