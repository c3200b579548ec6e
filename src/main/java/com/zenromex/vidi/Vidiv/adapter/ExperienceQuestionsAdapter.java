/*
 * Lists experience questions and lets each row be toggled by a tap. The tap reads the row's
 * isChecked string and repaints the row in the opposite state (light grey with a green tick, or
 * white with a grey tick). It then posts an ExperienceSelectedQuestion event through the default
 * EventBus with the position, the new flag and the question text. The adapter does not change the
 * list itself, and each bind paints the row from whatever isChecked the list holds at that time.
 */
package com.zenromex.vidi.Vidiv.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.activity.CredentialQuestionsActivity;
import com.zenromex.vidi.Vidiv.model.CredentialsQuestions;
import com.zenromex.vidi.Vidiv.model.ExperienceSelectedQuestion;
import com.zenromex.vidi.databinding.ExperienceQuestionsAdapterLayoutBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ExperienceQuestionsAdapter extends RecyclerView.Adapter<ExperienceQuestionsAdapter.ViewHolder> {

    CredentialQuestionsActivity activity;
    /**
     * The list is shared with the caller by reference, and its size gives the row count.
     */
    ArrayList<CredentialsQuestions> questionArrayList;

    public ExperienceQuestionsAdapter(CredentialQuestionsActivity activity, ArrayList<CredentialsQuestions> questionArrayList) {
        this.activity = activity;
        this.questionArrayList = questionArrayList;
    }

    @Override
    public ExperienceQuestionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ExperienceQuestionsAdapterLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.experience_questions_adapter_layout, parent, false);

        return new ExperienceQuestionsAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ExperienceQuestionsAdapter.ViewHolder holder, final int position) {

        String ques = questionArrayList.get(position).getQues();
        holder.binding.tvQuestions.setText(ques);

        // The listener is set again on every bind. The position is final and captured here, so a
        // click always refers to the entry bound at that time.
        holder.binding.rlCredentialsQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only "false" and "true" are acted on. Any other value leaves both the row and
                // the bus untouched, and a null value throws at equals.
                if (questionArrayList.get(position).getIsChecked().equals("false")) {

                    holder.binding.rlCredentialsQuestions.setBackgroundColor(activity.getResources().getColor(R.color.lightGrey));
                    holder.binding.ivTick.setImageResource(R.mipmap.green_tick);

                    String ques = questionArrayList.get(position).getQues();

                    // The event carries true for the newly selected state, along with the position
                    // and the text read just above.
                    EventBus.getDefault().post(new ExperienceSelectedQuestion(position, true, ques));

                } else if (questionArrayList.get(position).getIsChecked().equals("true")) {

                    holder.binding.rlCredentialsQuestions.setBackgroundColor(activity.getResources().getColor(R.color.white));
                    holder.binding.ivTick.setImageResource(R.mipmap.grey_tick);

                    String ques = questionArrayList.get(position).getQues();

                    EventBus.getDefault().post(new ExperienceSelectedQuestion(position, false, ques));

                }
            }
        });

        // The row is repainted from the model at bind time so that a recycled view shows this
        // row's state. Unlike the numbered credentials list, this list leaves the text weight
        // unchanged.
        if (questionArrayList.get(position).getIsChecked().equals("true")) {

            holder.binding.rlCredentialsQuestions.setBackgroundColor(activity.getResources().getColor(R.color.lightGrey));
            holder.binding.ivTick.setImageResource(R.mipmap.green_tick);
        } else if (questionArrayList.get(position).getIsChecked().equals("false")) {

            holder.binding.rlCredentialsQuestions.setBackgroundColor(activity.getResources().getColor(R.color.white));
            holder.binding.ivTick.setImageResource(R.mipmap.grey_tick);
        }
    }


    @Override
    public int getItemCount() {
        return questionArrayList.size();
    }

    /**
     * The holder only keeps the binding, which gives bind direct access to tvQuestions, ivTick and
     * rlCredentialsQuestions.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ExperienceQuestionsAdapterLayoutBinding binding;

        public ViewHolder(ExperienceQuestionsAdapterLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
