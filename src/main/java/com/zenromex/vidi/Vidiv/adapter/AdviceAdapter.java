/*
 * Supplies a two-page pager for the recording-advice screen. Page 0 is a new
 * WatchPracticesFragment titled with R.string.video, and page 1 is a new AdviceFragment titled
 * with R.string.advice. The activity is kept only to resolve those title strings.
 */
package com.zenromex.vidi.Vidiv.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.activity.RecordingAdviceActivity;
import com.zenromex.vidi.Vidiv.fragment.AdviceFragment;
import com.zenromex.vidi.Vidiv.fragment.WatchPracticesFragment;

public class AdviceAdapter extends FragmentPagerAdapter {

    RecordingAdviceActivity activity;

    public AdviceAdapter(RecordingAdviceActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for a page yet. Any
        // position other than 0 or 1 falls back to the practices page.
        switch (position) {
            case 0:
                return WatchPracticesFragment.newInstance();
            case 1:
                return AdviceFragment.newInstance();

        }
        return WatchPracticesFragment.newInstance();
    }


    @Override
    public CharSequence getPageTitle(int position) {

        if (position == 0) {
            return activity.getString(R.string.video);
        } else if (position == 1) {
            return activity.getString(R.string.advice);
        }
        // getCount keeps the pager at two pages, so this branch is reached only by a direct call
        // with another position.
        return null;
    }

    @Override
    public int getCount() {
        // This must stay in step with the cases in getItem and getPageTitle.
        return 2;
    }
}
