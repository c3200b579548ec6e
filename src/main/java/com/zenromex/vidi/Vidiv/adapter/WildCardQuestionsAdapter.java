/*
 * Shows the wildcard questions as a tappable list. The checked flag, held as text, sets each row's
 * look on bind. A tap restyles the row to the opposite state and posts a WildcardSelectedQuestion
 * on the default EventBus with the position, the new state and the text. The adapter never writes
 * the flag itself. On bind an unchecked row ends up with the un_selected_item_bg drawable, while a
 * tap that unchecks a row only sets a white colour, so that row looks different until it is bound
 * again.
 */
package com.zenromex.vidi.Vidiv.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.activity.CredentialQuestionsActivity;
import com.zenromex.vidi.Vidiv.model.CredentialsQuestions;
import com.zenromex.vidi.Vidiv.model.WildcardSelectedQuestion;
import com.zenromex.vidi.databinding.WildcardQuestionsAdapterLayoutBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class WildCardQuestionsAdapter extends RecyclerView.Adapter<WildCardQuestionsAdapter.ViewHolder> {

    /**
     * Inflation context and source of the colours and the background drawable.
     */
    CredentialQuestionsActivity activity;
    ArrayList<CredentialsQuestions> questionArrayList;

    public WildCardQuestionsAdapter(CredentialQuestionsActivity activity, ArrayList<CredentialsQuestions> questionArrayList) {

        this.activity = activity;
        this.questionArrayList = questionArrayList;
    }

    @NonNull
    @Override
    public WildCardQuestionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(activity);
        WildcardQuestionsAdapterLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.wildcard_questions_adapter_layout, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WildCardQuestionsAdapter.ViewHolder holder, final int position) {

        String questions = questionArrayList.get(position).getQues();
        holder.binding.tvQuestions.setText(questions);

        holder.binding.rlCredentialsQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is read at tap time; anything other than "true" or "false" leaves the
                // tap without effect.
                if (questionArrayList.get(position).getIsChecked().equals("false")) {

                    holder.binding.rlCredentialsQuestions.setBackgroundColor(activity.getResources().getColor(R.color.lightGrey));
                    holder.binding.ivTick.setImageResource(R.mipmap.green_tick);

                    String ques = questionArrayList.get(position).getQues();
                    // Example: tapping the unchecked question at position 0 posts (0, true, its
                    // text); subscribers decide what happens to the model.
                    EventBus.getDefault().post(new WildcardSelectedQuestion(position, true, ques));

                }
                else if (questionArrayList.get(position).getIsChecked().equals("true")) {

                    holder.binding.rlCredentialsQuestions.setBackgroundColor(activity.getResources().getColor(R.color.white));
                    holder.binding.ivTick.setImageResource(R.mipmap.grey_tick);

                    String ques = questionArrayList.get(position).getQues();
                    EventBus.getDefault().post(new WildcardSelectedQuestion(position, false, ques));

                }

            }
        });

        // Styled on every bind because rows are recycled and would otherwise keep a previous
        // question's state.
        if (questionArrayList.get(position).getIsChecked().equals("true")) {

            holder.binding.rlCredentialsQuestions.setBackgroundColor(activity.getResources().getColor(R.color.lightGrey));
            holder.binding.ivTick.setImageResource(R.mipmap.green_tick);
        }
        else if (questionArrayList.get(position).getIsChecked().equals("false")) {

            holder.binding.rlCredentialsQuestions.setBackgroundColor(activity.getResources().getColor(R.color.white));
            holder.binding.ivTick.setImageResource(R.mipmap.grey_tick);

            // setBackground replaces the colour set two lines above, so unchecked rows end up with
            // this drawable as their background.
            holder.binding.rlCredentialsQuestions.setBackground(ContextCompat.getDrawable(activity, R.drawable.un_selected_item_bg));
        }

    }

    @Override
    public int getItemCount() {
        // One row per question in the list held by reference.
        return questionArrayList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        WildcardQuestionsAdapterLayoutBinding binding;

        public ViewHolder(@NonNull WildcardQuestionsAdapterLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
