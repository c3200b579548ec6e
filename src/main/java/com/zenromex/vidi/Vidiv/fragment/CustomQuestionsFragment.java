/*
 * Lets the user write custom questions, stores each one through VidivDatabase with an order number
 * taken from the hosting CredentialQuestionsActivity, and shows the stored custom questions in a
 * RecyclerView. A question is saved from the keyboard Done action, the tick icon or an "add_now"
 * NewAddModel event, and each of these paths needs non-blank text and fewer than six loaded custom
 * questions. Typing posts a NewAddModel saying whether a save is possible, while checkbox and edit
 * events from the adapter come back over EventBus. Each insert and each accepted check change
 * reads activity.getOrder() and then stores order + 1, so the activity holds the shared counter.
 */
package com.zenromex.vidi.Vidiv.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.activity.CredentialQuestionsActivity;
import com.zenromex.vidi.Vidiv.adapter.CustomQuestionsAdapter;
import com.zenromex.vidi.Vidiv.database.VidivDatabase;
import com.zenromex.vidi.Vidiv.model.CredentialsQuestions;
import com.zenromex.vidi.Vidiv.model.CredentialsQuestionsWithOrder;
import com.zenromex.vidi.Vidiv.model.CustomSelectedQuestion;
import com.zenromex.vidi.Vidiv.model.EditCustomQuestion;
import com.zenromex.vidi.Vidiv.model.NewAddModel;
import com.zenromex.vidi.Vidiv.preferences.PreferenceConnector;
import com.zenromex.vidi.Vidiv.utility.Utility;
import com.zenromex.vidi.databinding.FragmentCustomQuestionsBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CustomQuestionsFragment extends Fragment {
    /**
     * Set in onCreateView and read by every listener and subscriber, so none of them may run
     * before the view exists.
     */
    FragmentCustomQuestionsBinding binding;
    CustomQuestionsAdapter adapter;
    /**
     * The host activity, cast in onViewCreated; it supplies and advances the shared question
     * order.
     */
    CredentialQuestionsActivity activity;
    /**
     * Custom-type rows from the latest reload; its size enforces the six-question cap, and event
     * positions index into it.
     */
    ArrayList<CredentialsQuestions> questionArrayList;


    public static CustomQuestionsFragment newInstance() {
        return new CustomQuestionsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_custom_questions, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears leftover text on each resume; the change fires onTextChanged, which posts nothing
        // unless the field has focus.
        binding.etEnterQuestion.setText("");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        activity = ((CredentialQuestionsActivity) getActivity());
        // Loads questionArrayList before the listeners below are attached, since each of them
        // reads its size.
        setAdapter();

        binding.etEnterQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The focus check keeps edits made while the field is unfocused, such as the
                // onResume clear, from posting events.
                if (binding.etEnterQuestion.hasFocus()) {
                    PreferenceConnector.readString("CHECK_SUBSCRIPTION", "", getActivity());
                    NewAddModel newAddModel = new NewAddModel();
                    // Blank text posts "EMPTY" and text with room posts "AVAILABLE"; at six
                    // questions a snackbar is shown and the model is still posted with its type
                    // left unset.
                    if (TextUtils.isEmpty(binding.etEnterQuestion.getText().toString().trim())) {
                        newAddModel.type = "EMPTY";
                    } else if (questionArrayList.size() < 6) {
                        newAddModel.type = "AVAILABLE";
                    } else {
                        Utility.callSnackbar(getActivity(), getString(R.string.you_can_add_maximum_questions));
                    }
                    EventBus.getDefault().post(newAddModel);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etEnterQuestion.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Blank or whitespace-only input is not saved, nor a seventh custom question, and
                // returning false leaves the key for default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE && binding.etEnterQuestion.getText().toString().trim().length() > 0
                        && questionArrayList.size() < 6) {

                    VidivDatabase vidivDatabase = new VidivDatabase(activity);
                    // The row count of the "all" query decides whether the new question starts
                    // checked: four rows give "true", five or more give "false", matching the
                    // five-selection limit in the selection handler.
                    ArrayList<CredentialsQuestions> arrayListIsChecked = vidivDatabase.getQuestionData("all");

                    int selectedQuestions = arrayListIsChecked.size();

                    String enteredQuestion = binding.etEnterQuestion.getText().toString();
                    CredentialsQuestionsWithOrder credentialsQuestions = new CredentialsQuestionsWithOrder();
                    credentialsQuestions.setQues(enteredQuestion);
                    // The current order goes on this row and the counter advances by one after the
                    // insert, so the next save gets the next number.
                    int order = activity.getOrder();
                    if (selectedQuestions < 5)
                        credentialsQuestions.setIsChecked("true");
                    else
                        credentialsQuestions.setIsChecked("false");
                    credentialsQuestions.setOrder(order);
                    credentialsQuestions.setQuesType(getString(R.string.custom));
                    vidivDatabase.insertQuestionsDataWithOrder(credentialsQuestions);

                    // Reloading after the insert puts the new row in questionArrayList, so the
                    // size check on the next save counts it.
                    setAdapter();
                    activity.updateOrder(order + 1);

                    binding.etEnterQuestion.setText("");
                    binding.etEnterQuestion.setFocusable(true);
                    handled = true;
                }
                return handled;
            }
        });

        binding.ivTick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tick icon runs the same save as the Done key, without the setFocusable call.
                saveQuesToDatabase();
            }
        });
    }

    @Subscribe
    public void onEventBusModel(NewAddModel newAddModel) {
        Log.e("NewAddModel ", " " + newAddModel.type);
        // Only "add_now" triggers a save; the "EMPTY" and "AVAILABLE" models this fragment posts
        // while typing also arrive here and fall to default.
        switch (newAddModel.type) {
            case "add_now":
                saveQuesToDatabase();
                break;
            default:
                break;
        }
    }

    /**
     * Does the same as the Done-key path: saves a non-blank entry while fewer than six custom
     * questions exist, reloads the list, advances the order and clears the field.
     */
    private void saveQuesToDatabase() {
        if (binding.etEnterQuestion.getText().toString().trim().length() > 0 && questionArrayList.size() < 6) {
            VidivDatabase vidivDatabase = new VidivDatabase(activity);
            ArrayList<CredentialsQuestions> arrayListIsChecked = vidivDatabase.getQuestionData("all");
            int selectedQuestions = arrayListIsChecked.size();

            String enteredQuestion = binding.etEnterQuestion.getText().toString();
            CredentialsQuestionsWithOrder credentialsQuestions = new CredentialsQuestionsWithOrder();
            credentialsQuestions.setQues(enteredQuestion);
            int order = activity.getOrder();
            if (selectedQuestions < 5)
                credentialsQuestions.setIsChecked("true");
            else
                credentialsQuestions.setIsChecked("false");
            credentialsQuestions.setOrder(order);
            credentialsQuestions.setQuesType(getString(R.string.custom));
            vidivDatabase.insertQuestionsDataWithOrder(credentialsQuestions);

            setAdapter();
            activity.updateOrder(order + 1);
            binding.etEnterQuestion.setText("");
        }
    }

    /**
     * Rebuilds the list and a new adapter from the custom-type query; the adapter gets the same
     * list object, so later in-place changes to questionArrayList show after notifyDataSetChanged.
     */
    private void setAdapter() {
        VidivDatabase vidivDatabase = new VidivDatabase(getContext());
        questionArrayList = vidivDatabase.getQuestionData(getString(R.string.custom));
        binding.rvCustomQuestions.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new CustomQuestionsAdapter(activity, questionArrayList);
        binding.rvCustomQuestions.setAdapter(adapter);
    }

    /**
     * Handles a checkbox toggle from the adapter: pos indexes questionArrayList and the question
     * text identifies the stored row.
     */
    @Subscribe
    public void onEventBusModel(CustomSelectedQuestion selectedQuestion) {
        int pos = selectedQuestion.getPosition();
        boolean isSelected = selectedQuestion.isChecked();
        String question = selectedQuestion.getQuestion();
        VidivDatabase vidivDatabase = new VidivDatabase(getContext());
        ArrayList<CredentialsQuestions> arrayListIsChecked = vidivDatabase.getQuestionData("all");
        // String.valueOf of a boolean gives only "true" or "false", so the two branches cover
        // every event.
        if (String.valueOf(isSelected).equals("true")) {
            // Checking is allowed only while the "all" query returns fewer than five rows: with
            // four the row is updated with the current order and the counter advances, with five a
            // snackbar is shown and nothing is stored.
            if (arrayListIsChecked.size() < 5) {
                int order = activity.getOrder();
                vidivDatabase.updateQuestionsData(question, String.valueOf(isSelected), order);
                questionArrayList.get(pos).setIsChecked(String.valueOf(isSelected));
                activity.updateOrder(order + 1);
            } else {
                Utility.callSnackbar(getActivity(), getString(R.string.you_can_select_maximum_questions));
            }


        } else if (String.valueOf(isSelected).equals("false")) {
            // Unchecking is never refused and still stamps the current order and advances the
            // counter.
            int order = activity.getOrder();
            vidivDatabase.updateQuestionsData(question, String.valueOf(isSelected), order);
            activity.updateOrder(order + 1);
            questionArrayList.get(pos).setIsChecked(String.valueOf(isSelected));
        }
        // Redraws from the list, so a refused check shows the item's unchanged state.
        adapter.notifyDataSetChanged();
    }

    /**
     * Applies an edit or deletion of one custom question, found by its old text, then reloads the
     * list as setAdapter does; the order counter is not touched.
     */
    @Subscribe
    public void onEventBusModel(EditCustomQuestion editCustomQuestion) {
        boolean deleted = editCustomQuestion.isDelete();
        String editedQues = editCustomQuestion.getNewQues();
        String oldQues = editCustomQuestion.getOldQues();
        VidivDatabase vidivDatabase = new VidivDatabase(getContext());
        vidivDatabase.updateQuestionData(editedQues, deleted, oldQues);

        questionArrayList = vidivDatabase.getQuestionData(getString(R.string.custom));
        binding.rvCustomQuestions.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new CustomQuestionsAdapter(activity, questionArrayList);
        binding.rvCustomQuestions.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Subscribers get events only between onStart and onStop, so events posted while the
        // fragment is stopped do not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
