/*
 * Shows a numbered list of questions in which each row toggles between a selected look (light grey
 * background, bold text, green tick) and an unselected look (white, normal text, grey tick).
 * Tapping a row reads its isChecked string and repaints the row in the opposite state. It then
 * posts a SelectedQuestion event through the default EventBus with the row position, the new flag
 * and the question text. The adapter never writes isChecked itself, so the list it shares with the
 * activity changes only if a subscriber updates it, and each bind paints the look the list then
 * holds.
 */
package com.zenromex.vidi.Vidiv.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.activity.CredentialQuestionsActivity;
import com.zenromex.vidi.Vidiv.model.CredentialsQuestions;
import com.zenromex.vidi.Vidiv.model.SelectedQuestion;
import com.zenromex.vidi.databinding.CredentialsQuestionsAdapterLayoutBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CredentialsQuestionsAdapter extends RecyclerView.Adapter<CredentialsQuestionsAdapter.ViewHolder> {

    /**
     * The activity serves as the inflation context and as the source of colour resources.
     */
    CredentialQuestionsActivity activity;
    /**
     * This is the same list instance the caller passed in, held by reference. Its size is the row
     * count, and its entries decide every bind.
     */
    ArrayList<CredentialsQuestions> questionArrayList;

    public CredentialsQuestionsAdapter(CredentialQuestionsActivity activity, ArrayList<CredentialsQuestions> questionArrayList) {
        this.activity = activity;
        this.questionArrayList = questionArrayList;
    }

    @Override
    public CredentialsQuestionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CredentialsQuestionsAdapterLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.credentials_questions_adapter_layout, parent, false);

        return new CredentialsQuestionsAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final CredentialsQuestionsAdapter.ViewHolder holder, final int position) {

        // Numbering is one-based for display, so position 2 shows as "3. " followed by the
        // question text.
        int pos = position + 1;

        String questionList = pos + ". " + questionArrayList.get(position).getQues();

        holder.binding.tvQuestions.setText(questionList);

        // A new listener is set on every bind and replaces the one a recycled holder kept from its
        // previous row. The final position is captured here, so the click reads the entry that was
        // bound.
        holder.binding.rlCredentialsQuestions.setOnClickListener(new View.OnClickListener() {
                                                                     @Override
                                                                     public void onClick(View view) {
                                                                         // Only the exact strings "false" and "true" are
                                                                         // handled. Any other value, including a different
                                                                         // case, leaves the row untouched and posts nothing,
                                                                         // and a null isChecked throws at equals.
                                                                         if (questionArrayList.get(position).getIsChecked().equals("false")) {

                                                                             holder.binding.rlCredentialsQuestions.setBackgroundColor(activity.getResources().getColor(R.color.lightGrey));
                                                                             holder.binding.tvQuestions.setTypeface(null, Typeface.BOLD);
                                                                             holder.binding.ivTick.setImageResource(R.mipmap.green_tick);

                                                                             String ques = questionArrayList.get(position).getQues();

                                                                             // The event carries true for the newly selected
                                                                             // state, together with the row position and the text
                                                                             // read just above.
                                                                             EventBus.getDefault().post(new SelectedQuestion(position, true, ques));

                                                                         } else if (questionArrayList.get(position).getIsChecked().equals("true")){

                                                                             holder.binding.rlCredentialsQuestions.setBackgroundColor(activity.getResources().getColor(R.color.white));
                                                                             holder.binding.tvQuestions.setTypeface(null, Typeface.NORMAL);
                                                                             holder.binding.ivTick.setImageResource(R.mipmap.grey_tick);

                                                                             String ques = questionArrayList.get(position).getQues();

                                                                             // This mirrors the selection branch: it posts false
                                                                             // with the same position and text after the row is
                                                                             // repainted as unselected.
                                                                             EventBus.getDefault().post(new SelectedQuestion(position, false, ques));
                                                                         }

                                                                     }
                                                                 }
        );


        // The row is painted from the model on every bind, so a recycled view that showed another
        // row's selection takes this row's state instead. A value other than "true" or "false"
        // leaves whatever look the recycled view had.
        if (questionArrayList.get(position).getIsChecked().equals("true")) {

            holder.binding.rlCredentialsQuestions.setBackgroundColor(activity.getResources().getColor(R.color.lightGrey));
            holder.binding.tvQuestions.setTypeface(null, Typeface.BOLD);
            holder.binding.ivTick.setImageResource(R.mipmap.green_tick);
        } else if (questionArrayList.get(position).getIsChecked().equals("false")) {

            holder.binding.rlCredentialsQuestions.setBackgroundColor(activity.getResources().getColor(R.color.white));
            holder.binding.tvQuestions.setTypeface(null, Typeface.NORMAL);
            holder.binding.ivTick.setImageResource(R.mipmap.grey_tick);


        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return questionArrayList.size();
    }

    /**
     * The holder keeps the generated binding so that bind can reach tvQuestions, ivTick and
     * rlCredentialsQuestions without view lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CredentialsQuestionsAdapterLayoutBinding binding;

        public ViewHolder(CredentialsQuestionsAdapterLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
