/*
 * Lists the wild-card questions from VidivDatabase and applies the checkbox toggles that
 * WildCardQuestionsAdapter reports as WildcardSelectedQuestion events. An accepted toggle stores
 * the state with the current order from the hosting CredentialQuestionsActivity, increments that
 * counter, and updates the matching item in the loaded list before redrawing. A check is refused
 * once the "all" query returns five rows, and events are delivered only between onStart and
 * onStop.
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
import com.zenromex.vidi.Vidiv.adapter.WildCardQuestionsAdapter;
import com.zenromex.vidi.Vidiv.database.VidivDatabase;
import com.zenromex.vidi.Vidiv.model.CredentialsQuestions;
import com.zenromex.vidi.Vidiv.model.WildcardSelectedQuestion;
import com.zenromex.vidi.Vidiv.utility.Utility;
import com.zenromex.vidi.databinding.FragmentWildCardQuestionsBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WildCardQuestionsFragment extends Fragment {

    FragmentWildCardQuestionsBinding binding;
    WildCardQuestionsAdapter adapter;
    CredentialQuestionsActivity activity;
    /**
     * Wild-card rows shared with the adapter; the event position indexes this list.
     */
    ArrayList<CredentialsQuestions> questionArrayList;

    public static WildCardQuestionsFragment newInstance() {
        return new WildCardQuestionsFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wild_card_questions, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires a CredentialQuestionsActivity host, which supplies the order counter
        // used by the subscriber.
        activity = ((CredentialQuestionsActivity) getActivity());
        setAdapter();
    }

    /**
     * Queries the wild-card rows and gives the same list to a new adapter, so in-place changes
     * appear after notifyDataSetChanged.
     */
    private void setAdapter() {
        VidivDatabase vidivDatabase = new VidivDatabase(getContext());
        questionArrayList = vidivDatabase.getQuestionData(getString(R.string.wild_card));
        binding.rvWildcardQuestions.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new WildCardQuestionsAdapter(activity, questionArrayList);
        binding.rvWildcardQuestions.setAdapter(adapter);
    }

    @Subscribe
    public void onEventBusModel(WildcardSelectedQuestion selectedQuestion) {
        int pos = selectedQuestion.getPosition();
        boolean isSelected = selectedQuestion.isChecked();
        String question = selectedQuestion.getQuestion();
        VidivDatabase vidivDatabase = new VidivDatabase(getContext());
        // The row count of the "all" query is what the five-selection limit is checked against.
        ArrayList<CredentialsQuestions> arrayListIsChecked = vidivDatabase.getQuestionData("all");
        if (String.valueOf(isSelected).equals("true")) {
            // With four rows the check is written at order n and the counter moves to n + 1; with
            // five only the snackbar is shown.
            if (arrayListIsChecked.size() < 5) {
                int order = activity.getOrder();
                vidivDatabase.updateQuestionsData(question, String.valueOf(isSelected), order);
                questionArrayList.get(pos).setIsChecked(String.valueOf(isSelected));
                activity.updateOrder(order + 1);
            } else {
                Utility.callSnackbar(getActivity(), getString(R.string.you_can_select_maximum_questions));
            }
        } else if (String.valueOf(isSelected).equals("false")) {
            // Unchecking always proceeds and still takes the next order number.
            int order = activity.getOrder();
            vidivDatabase.updateQuestionsData(question, String.valueOf(isSelected), order);
            activity.updateOrder(order + 1);
            questionArrayList.get(pos).setIsChecked(String.valueOf(isSelected));
        }
        // Redraws all rows, so a refused check shows the item's unchanged state.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits delivery to the started period.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
