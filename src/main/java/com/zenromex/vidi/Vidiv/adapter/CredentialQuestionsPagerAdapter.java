package com.zenromex.vidi.Vidiv.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.activity.CredentialQuestionsActivity;
import com.zenromex.vidi.Vidiv.fragment.CustomQuestionsFragment;
import com.zenromex.vidi.Vidiv.fragment.ExperienceQuestionsFragment;
import com.zenromex.vidi.Vidiv.fragment.PersonalityQuestionsFragment;
import com.zenromex.vidi.Vidiv.fragment.WildCardQuestionsFragment;

/**
 * Supplies the four question tabs in this order: personality, experience, wild card and custom;
 * the count and titles below must stay in step with it.
 */
public class CredentialQuestionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Used only to look up the tab title strings.
     */
    CredentialQuestionsActivity activity;

    public CredentialQuestionsPagerAdapter(CredentialQuestionsActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return PersonalityQuestionsFragment.newInstance();
            case 1:
                return ExperienceQuestionsFragment.newInstance();
            case 2:
                return WildCardQuestionsFragment.newInstance();
            case 3:
                return CustomQuestionsFragment.newInstance();
        }
        // Any other index falls back to the personality page, so getItem never returns null.
        return PersonalityQuestionsFragment.newInstance();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return activity.getString(R.string.personality);
            case 1:
                return activity.getString(R.string.experience);
            case 2:
                return activity.getString(R.string.wild_card);
            case 3:
                return activity.getString(R.string.custom);
        }
        // Null for an index outside 0 to 3; such a tab has no title.
        return null;
    }

    @Override
    public int getCount() {
        // Must equal the number of cases in getItem and getPageTitle; ViewPager asks for no index
        // at or past it.
        return 4;
    }
}
