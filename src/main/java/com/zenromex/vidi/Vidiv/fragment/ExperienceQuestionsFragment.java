/*
 * Lists the experience-type questions from VidivDatabase and applies the checkbox toggles that
 * ExperienceQuestionsAdapter reports as ExperienceSelectedQuestion events. A toggle updates the
 * stored row with the order number from the hosting CredentialQuestionsActivity, advances that
 * counter, and mirrors the new state into the loaded list before redrawing. A check is refused
 * once the "all" query returns five rows, and events arrive only between onStart and onStop.
 */
package com.zenromex.vidi.Vidiv.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.activity.CredentialQuestionsActivity;
import com.zenromex.vidi.Vidiv.adapter.ExperienceQuestionsAdapter;
import com.zenromex.vidi.Vidiv.database.VidivDatabase;
import com.zenromex.vidi.Vidiv.model.CredentialsQuestions;
import com.zenromex.vidi.Vidiv.model.ExperienceSelectedQuestion;
import com.zenromex.vidi.Vidiv.utility.Utility;
import com.zenromex.vidi.databinding.FragmentExperienceQuestionsBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExperienceQuestionsFragment extends Fragment {
    FragmentExperienceQuestionsBinding binding;
    ExperienceQuestionsAdapter adapter;
    CredentialQuestionsActivity activity;
    /**
     * Experience-type rows shared with the adapter; event positions index into this list.
     */
    ArrayList<CredentialsQuestions> questionArrayList;

    public static ExperienceQuestionsFragment newInstance() {
        return new ExperienceQuestionsFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_experience_questions, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast assumes a CredentialQuestionsActivity host; the subscriber relies on it for the
        // order counter.
        activity = ((CredentialQuestionsActivity) getActivity());
        setAdapter();
    }

    /**
     * Loads the experience rows and hands the same list to a new adapter, so in-place changes show
     * after notifyDataSetChanged.
     */
    private void setAdapter() {
        VidivDatabase vidivDatabase = new VidivDatabase(getContext());
        questionArrayList = vidivDatabase.getQuestionData(getString(R.string.experience));
        binding.rvExperienceQuestions.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new ExperienceQuestionsAdapter(activity, questionArrayList);
        binding.rvExperienceQuestions.setAdapter(adapter);
    }

    @Subscribe
    public void onEventBusModel(ExperienceSelectedQuestion selectedQuestion) {
        int pos = selectedQuestion.getPosition();
        boolean isSelected = selectedQuestion.isChecked();
        String question = selectedQuestion.getQuestion();
        VidivDatabase vidivDatabase = new VidivDatabase(getContext());
        // Row count of the "all" query, compared below against the limit of five.
        ArrayList<CredentialsQuestions> arrayListIsChecked = vidivDatabase.getQuestionData("all");
        if (String.valueOf(isSelected).equals("true")) {
            // With four rows the check is stored and the order advances from n to n + 1; with five
            // a snackbar is shown and the row is left unchanged.
            if (arrayListIsChecked.size() < 5) {
                int order = activity.getOrder();
                vidivDatabase.updateQuestionsData(question, String.valueOf(isSelected), order);
                questionArrayList.get(pos).setIsChecked(String.valueOf(isSelected));
                activity.updateOrder(order + 1);
            } else {
                Utility.callSnackbar(getActivity(), getString(R.string.you_can_select_maximum_questions));
            }
        } else if (String.valueOf(isSelected).equals("false")) {
            // Unchecking always succeeds and still uses up one order number.
            int order = activity.getOrder();
            vidivDatabase.updateQuestionsData(question, String.valueOf(isSelected), order);
            activity.updateOrder(order + 1);
            questionArrayList.get(pos).setIsChecked(String.valueOf(isSelected));
        }

        // Redraws every row, so a refused check is shown in its unchanged state.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here and removal in onStop limit delivery to the started period.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
