/*
 * Shows the personality questions as a tappable list whose rows reflect each question's checked
 * flag, which is held as the text "true" or "false". A tap leaves the model unchanged: it restyles
 * the row to the opposite state and posts a PersonalitySelectedQuestion on the default EventBus
 * with the position, the new state and the question text. Any update to the model is left to
 * subscribers. On the next bind the row is styled from the model again, so its look after a rebind
 * depends on whether a subscriber changed the flag.
 */
package com.zenromex.vidi.Vidiv.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.activity.CredentialQuestionsActivity;
import com.zenromex.vidi.Vidiv.model.CredentialsQuestions;
import com.zenromex.vidi.Vidiv.model.PersonalitySelectedQuestion;
import com.zenromex.vidi.databinding.PersonalityQuestionsAdapterLayoutBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PersonalityQuestionsAdapter extends RecyclerView.Adapter<PersonalityQuestionsAdapter.ViewHolder> {

    /**
     * Used as the inflation context and for colour lookups.
     */
    CredentialQuestionsActivity activity;
    ArrayList<CredentialsQuestions> questionArrayList;

    public PersonalityQuestionsAdapter(CredentialQuestionsActivity activity, ArrayList<CredentialsQuestions> questionArrayList) {

        this.activity = activity;
        this.questionArrayList = questionArrayList;
    }

    @NonNull
    @Override
    public PersonalityQuestionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(activity);
        PersonalityQuestionsAdapterLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.personality_questions_adapter_layout, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonalityQuestionsAdapter.ViewHolder holder, final int position) {

        String questions = questionArrayList.get(position).getQues();
        holder.binding.tvQuestions.setText(questions);

        holder.binding.rlCredentialsQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is read when the row is tapped, not when it is bound, so a later change
                // to the model is honoured; any value other than "true" or "false" makes the tap
                // do nothing.
                if (questionArrayList.get(position).getIsChecked().equals("false")) {

                    holder.binding.rlCredentialsQuestions.setBackgroundColor(activity.getResources().getColor(R.color.lightGrey));
                    holder.binding.ivTick.setImageResource(R.mipmap.green_tick);

                    String ques = questionArrayList.get(position).getQues();
                    // Example: tapping an unchecked question at position 4 posts (4, true, its
                    // text).
                    EventBus.getDefault().post(new PersonalitySelectedQuestion(position, true, ques));

                }
                else if (questionArrayList.get(position).getIsChecked().equals("true")) {

                    holder.binding.rlCredentialsQuestions.setBackgroundColor(activity.getResources().getColor(R.color.white));
                    holder.binding.ivTick.setImageResource(R.mipmap.grey_tick);

                    String ques = questionArrayList.get(position).getQues();
                    EventBus.getDefault().post(new PersonalitySelectedQuestion(position, false, ques));

                }

            }
        });

        // Styled on every bind because rows are recycled; without this a row last shown checked
        // would keep the green tick for an unchecked question.
        if (questionArrayList.get(position).getIsChecked().equals("true")) {

            holder.binding.rlCredentialsQuestions.setBackgroundColor(activity.getResources().getColor(R.color.lightGrey));
            holder.binding.ivTick.setImageResource(R.mipmap.green_tick);
        }
        else if (questionArrayList.get(position).getIsChecked().equals("false")) {

            holder.binding.rlCredentialsQuestions.setBackgroundColor(activity.getResources().getColor(R.color.white));
            holder.binding.ivTick.setImageResource(R.mipmap.grey_tick);

        }

    }

    @Override
    public int getItemCount() {
        // One row per question in the list held by reference.
        return questionArrayList.size();
    }



    class ViewHolder extends RecyclerView.ViewHolder {

        PersonalityQuestionsAdapterLayoutBinding binding;

        public ViewHolder(@NonNull PersonalityQuestionsAdapterLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
