/*
 * Shows the static wild-card tips layout; it holds no state and reads no data.
 */
package com.zenromex.vidi.Vidiv.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zenromex.vidi.R;

public class WildCardTipsFragment extends Fragment {

    public static WildCardTipsFragment newInstance() {
        return new WildCardTipsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false since the fragment manager inserts the returned view itself.
        return inflater.inflate(R.layout.fragment_wild_card_tips, container, false);
    }
}
