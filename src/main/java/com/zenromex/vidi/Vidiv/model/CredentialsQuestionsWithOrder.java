/*
 * Holds the same three string fields as CredentialsQuestions plus an int order, and is Parcelable
 * so it can pass between Android components. writeToParcel writes ques, isChecked, quesType and
 * then order, and the parcel constructor reads them back in exactly that sequence. Adding a field
 * means changing both methods at the same position.
 */
package com.zenromex.vidi.Vidiv.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CredentialsQuestionsWithOrder implements Parcelable {
    String ques;
    String isChecked;
    String quesType;
    /**
     * This is a primitive int, so it is 0 after the no-argument constructor until setOrder runs.
     */
    int order;

    public CredentialsQuestionsWithOrder(String ques, String isChecked, String quesType, int order) {
        this.ques = ques;
        this.isChecked = isChecked;
        this.quesType = quesType;
        this.order = order;
    }

    public CredentialsQuestionsWithOrder() {
    }

    /**
     * Each read must match the write at the same position. readInt for order comes last because
     * writeInt for it is last.
     */
    protected CredentialsQuestionsWithOrder(Parcel in) {
        ques = in.readString();
        isChecked = in.readString();
        quesType = in.readString();
        order = in.readInt();
    }

    public static final Creator<CredentialsQuestionsWithOrder> CREATOR = new Creator<CredentialsQuestionsWithOrder>() {
        @Override
        public CredentialsQuestionsWithOrder createFromParcel(Parcel in) {
            return new CredentialsQuestionsWithOrder(in);
        }

        @Override
        public CredentialsQuestionsWithOrder[] newArray(int size) {
            return new CredentialsQuestionsWithOrder[size];
        }
    };

    public String getQues() {
        return ques;
    }

    public void setQues(String ques) {
        this.ques = ques;
    }

    public String getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(String isChecked) {
        this.isChecked = isChecked;
    }

    public String getQuesType() {
        return quesType;
    }

    public void setQuesType(String quesType) {
        this.quesType = quesType;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ques);
        dest.writeString(isChecked);
        dest.writeString(quesType);
        dest.writeInt(order);
    }
}
