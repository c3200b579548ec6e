/*
 * Lists the personality-type questions from VidivDatabase and applies the checkbox toggles that
 * PersonalityQuestionsAdapter reports as PersonalitySelectedQuestion events. Each accepted toggle
 * writes the new state and the current order from the hosting CredentialQuestionsActivity,
 * advances that counter, and copies the state into the loaded list before the adapter redraws. A
 * check is refused once the "all" query returns five rows, and events reach this fragment only
 * while it is started.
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
import com.zenromex.vidi.Vidiv.adapter.PersonalityQuestionsAdapter;
import com.zenromex.vidi.Vidiv.database.VidivDatabase;
import com.zenromex.vidi.Vidiv.model.CredentialsQuestions;
import com.zenromex.vidi.Vidiv.model.PersonalitySelectedQuestion;
import com.zenromex.vidi.Vidiv.utility.Utility;
import com.zenromex.vidi.databinding.FragmentPersonalityQuestionsBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalityQuestionsFragment extends Fragment {

    FragmentPersonalityQuestionsBinding binding;
    PersonalityQuestionsAdapter adapter;
    CredentialQuestionsActivity activity;
    /**
     * Personality-type rows, shared by reference with the adapter; event positions index into it.
     */
    ArrayList<CredentialsQuestions> questionArrayList;

    public static PersonalityQuestionsFragment newInstance() {
        return new PersonalityQuestionsFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personality_questions, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cast for the order counter; any other host activity makes it throw ClassCastException.
        activity = ((CredentialQuestionsActivity) getActivity());
        setAdapter();
    }

    /**
     * Unlike the other question lists, the layout manager here is built from getContext() and the
     * adapter gets a fresh cast of getActivity() rather than the stored field.
     */
    private void setAdapter() {
        VidivDatabase vidivDatabase = new VidivDatabase(getContext());
        questionArrayList = vidivDatabase.getQuestionData(getString(R.string.personality));
        binding.rvPersonalityQuestions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new PersonalityQuestionsAdapter((CredentialQuestionsActivity) getActivity(), questionArrayList);
        binding.rvPersonalityQuestions.setAdapter(adapter);
    }

    @Subscribe
    public void onEventBusModel(PersonalitySelectedQuestion selectedQuestion) {
        int pos = selectedQuestion.getPosition();
        boolean isSelected = selectedQuestion.isChecked();
        String question = selectedQuestion.getQuestion();
        VidivDatabase vidivDatabase = new VidivDatabase(getContext());
        // The number of rows the "all" query returns is the count tested against the
        // five-selection limit.
        ArrayList<CredentialsQuestions> arrayListIsChecked = vidivDatabase.getQuestionData("all");
        if (String.valueOf(isSelected).equals("true")) {
            // Example: with three rows a check is saved at order n and the counter becomes n + 1;
            // with five a snackbar appears and neither the database nor the list changes.
            if (arrayListIsChecked.size() < 5) {
                int order = activity.getOrder();
                vidivDatabase.updateQuestionsData(question, String.valueOf(isSelected), order);
                questionArrayList.get(pos).setIsChecked(String.valueOf(isSelected));
                activity.updateOrder(order + 1);
            } else {
                Utility.callSnackbar(getActivity(), getString(R.string.you_can_select_maximum_questions));
            }
        } else if (String.valueOf(isSelected).equals("false")) {
            // Unchecking is never refused and also consumes an order number.
            int order = activity.getOrder();
            vidivDatabase.updateQuestionsData(question, String.valueOf(isSelected), order);
            activity.updateOrder(order + 1);
            questionArrayList.get(pos).setIsChecked(String.valueOf(isSelected));
        }
        // A full redraw, so a refused check is shown from the unchanged list item.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started; onStop unregisters before calling super.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
