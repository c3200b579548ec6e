package com.zenromex.vidi.Vidiv.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.adapter.WatchPracticesAdapter;
import com.zenromex.vidi.databinding.ActivityWatchPracticesBinding;

import java.util.ArrayList;

/**
 * The practice-video page of the recording-advice screen: AdviceAdapter shows it as a page and
 * WatchPracticesAdapter reaches the activity through it.
 */
public class WatchPracticesFragment extends Fragment {
    ActivityWatchPracticesBinding binding;

    public static WatchPracticesFragment newInstance() {
        return new WatchPracticesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_watch_practices, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the binding already exists.
        setAdapter();
    }

    /**
     * Lists the practice clips bundled as raw resources, each as an android.resource URI.
     */
    private void setAdapter() {
        ArrayList<String> videosList = new ArrayList<>();
        videosList.add("android.resource://" + getActivity().getPackageName() + "/" + R.raw.practice_video);

        binding.rvWatchPractices.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The fragment itself is passed, so the adapter can reach the activity through it.
        binding.rvWatchPractices.setAdapter(new WatchPracticesAdapter(this, videosList));
    }
}
