/*
 * Shows the static experience tips layout; it holds no state and reads no data.
 */
package com.zenromex.vidi.Vidiv.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zenromex.vidi.R;

public class ExperienceTipsFragment extends Fragment {

    public static ExperienceTipsFragment newInstance() {
        return new ExperienceTipsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_experience_tips, container, false);
    }
}
