/*
 * Lists the chosen questions, one text row per entry, with no selection state, styling or events.
 * The list is kept by reference, so changes to it appear once the adapter is told to refresh.
 */
package com.zenromex.vidi.Vidiv.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.activity.SelectedQuestionsActivity;
import com.zenromex.vidi.Vidiv.model.CredentialsQuestions;
import com.zenromex.vidi.databinding.SelectedQuestionsAdapterLayoutBinding;

import java.util.ArrayList;

public class SelectedQuestionsAdapter extends RecyclerView.Adapter<SelectedQuestionsAdapter.ViewHolder> {

    /**
     * Used only as the inflation context.
     */
    SelectedQuestionsActivity activity;
    ArrayList<CredentialsQuestions> questionArrayList;

    public SelectedQuestionsAdapter(SelectedQuestionsActivity activity, ArrayList<CredentialsQuestions> questionArrayList) {

        this.activity = activity;
        this.questionArrayList = questionArrayList;
    }

    @NonNull
    @Override
    public SelectedQuestionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(activity);
        SelectedQuestionsAdapterLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.selected_questions_adapter_layout, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedQuestionsAdapter.ViewHolder holder, final int position) {

        String questions = questionArrayList.get(position).getQues();
        holder.binding.tvQuestions.setText(questions);

        // The empty listener still makes the row clickable, so taps are taken without any effect.
        holder.binding.rlCredentialsQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per entry of the list passed in.
        return questionArrayList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        SelectedQuestionsAdapterLayoutBinding binding;

        public ViewHolder(@NonNull SelectedQuestionsAdapterLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
