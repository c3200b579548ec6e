/*
 * Inflates a fixed advice layout with data binding and returns its root; newInstance takes no
 * arguments, so every instance shows the same content.
 */
package com.zenromex.vidi.Vidiv.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zenromex.vidi.R;
import com.zenromex.vidi.databinding.FragmentRecordAdviceBinding;

/**
 * Shows static recording advice from a layout, with no state or events.
 */
public class AdviceFragment extends Fragment {
    FragmentRecordAdviceBinding binding;

    public static AdviceFragment newInstance() {
        return new AdviceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_advice, container, false);
        return binding.getRoot();
    }
}
