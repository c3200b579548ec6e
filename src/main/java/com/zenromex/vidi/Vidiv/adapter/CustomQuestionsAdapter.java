/*
 * Lists custom questions without numbering: a tap toggles a row's selection, and a long press
 * offers deletion. A tap flips the row between light grey with a green tick and white with a grey
 * tick, based on its current isChecked string. It then posts a CustomSelectedQuestion event with
 * the position, the new flag and the question text, and it leaves the text style unchanged. A long
 * press opens a dialog whose delete action posts an EditCustomQuestion event naming the question
 * as it read when the dialog opened. The adapter never writes the list itself, so the state it
 * binds comes from whatever subscribers put back into it.
 */
package com.zenromex.vidi.Vidiv.adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.activity.CredentialQuestionsActivity;
import com.zenromex.vidi.Vidiv.model.CredentialsQuestions;
import com.zenromex.vidi.Vidiv.model.CustomSelectedQuestion;
import com.zenromex.vidi.Vidiv.model.EditCustomQuestion;
import com.zenromex.vidi.databinding.CustomQuestionsAdapterLayoutBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CustomQuestionsAdapter extends RecyclerView.Adapter<CustomQuestionsAdapter.ViewHolder> {

    CredentialQuestionsActivity activity;
    /**
     * This is the same list instance the activity passed in. Its size drives the row count, and
     * its entries drive every bind.
     */
    ArrayList<CredentialsQuestions> questionArrayList;

    public CustomQuestionsAdapter(CredentialQuestionsActivity activity, ArrayList<CredentialsQuestions> questionArrayList) {
        this.activity = activity;
        this.questionArrayList = questionArrayList;
    }

    @Override
    public CustomQuestionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CustomQuestionsAdapterLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.custom_questions_adapter_layout, parent, false);

        return new CustomQuestionsAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final CustomQuestionsAdapter.ViewHolder holder, final int position) {

        String ques = questionArrayList.get(position).getQues();
        holder.binding.tvQuestions.setText(ques);

        // The listener is replaced on each bind, so a recycled holder acts only on the position it
        // was last bound to.
        holder.binding.rlCredentialsQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Strings other than "false" or "true" fall through both branches, so the row is
                // not repainted and no event is posted.
                if (questionArrayList.get(position).getIsChecked().equals("false")) {

                    holder.binding.rlCredentialsQuestions.setBackgroundColor(activity.getResources().getColor(R.color.lightGrey));
                    holder.binding.ivTick.setImageResource(R.mipmap.green_tick);

                    String ques = questionArrayList.get(position).getQues();

                    EventBus.getDefault().post(new CustomSelectedQuestion(position, true, ques));

                } else if (questionArrayList.get(position).getIsChecked().equals("true")) {

                    holder.binding.rlCredentialsQuestions.setBackgroundColor(activity.getResources().getColor(R.color.white));
                    holder.binding.ivTick.setImageResource(R.mipmap.grey_tick);

                    String ques = questionArrayList.get(position).getQues();

                    EventBus.getDefault().post(new CustomSelectedQuestion(position, false, ques));

                }
            }
        });

        holder.binding.rlCredentialsQuestions.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                // A new dialog is built for each long press, with the activity as its context. A
                // window with no title and a transparent background shows only the drawing of the
                // inflated layout.
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.delete_question_dialog_layout);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Neither the back button nor a touch outside closes the dialog, so it ends only
                // through the cancel or delete text views.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

                // The text is read once, when the long press happens, so the delete event names
                // the question shown in the row at that moment.
                final String oldQues = questionArrayList.get(position).getQues();


                TextView cancelTV = dialog.findViewById(R.id.cancelTV);
                cancelTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                TextView deleteTV = dialog.findViewById(R.id.deleteTV);
                deleteTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The event is built with an empty first argument, the flag true and the
                        // old question text. Acting on it is left to the subscriber, and the
                        // dialog is dismissed after the post.
                        EventBus.getDefault().post(new EditCustomQuestion("", true, oldQues));
                        dialog.dismiss();
                    }
                });

                // Returning true consumes the long press, so its release is not also a tap.
                return true;
            }
        });

        // The model's state is reapplied on each bind, so a recycled row does not keep another
        // row's tick or background.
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
        // An empty list shows no rows, and then no long-press dialog can open.
        return questionArrayList.size();
    }

    /**
     * The holder keeps the binding so that bind can reach tvQuestions, ivTick and
     * rlCredentialsQuestions directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CustomQuestionsAdapterLayoutBinding binding;

        public ViewHolder(CustomQuestionsAdapterLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
