/*
 * Shows recording advice as swipeable pages. onCreate binds activity_recording_advice, then
 * setAdapter gives the view pager an AdviceAdapter built on the support fragment manager and links
 * the tab layout so the tabs track the pages.
 */
package com.zenromex.vidi.Vidiv.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.adapter.AdviceAdapter;
import com.zenromex.vidi.databinding.ActivityRecordingAdviceBinding;

/**
 * This is a RecordingAdviceActivity class to show Recording Advice screen.
 */
public class RecordingAdviceActivity extends AppCompatActivity {
    ActivityRecordingAdviceBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recording_advice);

        setAdapter();

    }

    private void setAdapter() {
        //for slider swipe
        AdviceAdapter pagerAdapter = new AdviceAdapter(this, getSupportFragmentManager());
        binding.vpPortfolioDetail.setAdapter(pagerAdapter);
        //set the view pager view to tablayout
        binding.tabLayout.setupWithViewPager(binding.vpPortfolioDetail);
    }


    /**
     * Public with a single View parameter, the form a layout onClick attribute calls. It falls
     * back to the normal back handling.
     */
    public void onClickBackButton(View view) {
        onBackPressed();
    }

}
