/*
 * Pager for InterviewTipsActivity: getItem builds a new tips fragment for each requested position,
 * getPageTitle reads titles from the activity's resources, and getCount limits the pager to three
 * pages.
 */
package com.zenromex.vidi.Vidiv.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.activity.InterviewTipsActivity;
import com.zenromex.vidi.Vidiv.fragment.ExperienceTipsFragment;
import com.zenromex.vidi.Vidiv.fragment.PersonalityTipsFragment;
import com.zenromex.vidi.Vidiv.fragment.WildCardTipsFragment;

/**
 * Supplies three tabs: personality, experience and wild card tips, in that order; the count and
 * titles below must stay in step with this order.
 */
public class InterviewTipsAdapter extends FragmentPagerAdapter {

    /**
     * Used only as the context for reading the title strings.
     */
    InterviewTipsActivity activity;

    public InterviewTipsAdapter(InterviewTipsActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 1 and 2 are matched here; 0 and any other index fall through to the
        // personality fragment, so getItem never returns null.
        switch (position) {
            case 1:
                return ExperienceTipsFragment.newInstance();
            case 2:
                return WildCardTipsFragment.newInstance();
        }
        return PersonalityTipsFragment.newInstance();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return activity.getString(R.string.personality);
        } else if (position == 1) {
            return activity.getString(R.string.experience);
        } else if (position == 2) {
            return activity.getString(R.string.wild_card);
        }
        // Positions outside 0 to 2 get no title; getCount keeps the pager within that range.
        return null;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
