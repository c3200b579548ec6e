/*
 * A Parcelable holder for one question, keeping its text, a checked flag and a type, all as
 * strings. A static helper pulls the texts out of a list of these into an array. The parcel
 * constructor reads the three fields in the order writeToParcel writes them, and the two must stay
 * in step.
 */
package com.zenromex.vidi.Vidiv.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CredentialsQuestions implements Parcelable {
    String ques;
    /**
     * The flag is held as a String, not a boolean, and is passed through unchanged.
     */
    String isChecked;
    String quesType;

    public CredentialsQuestions() {
    }

    protected CredentialsQuestions(Parcel in) {
        ques = in.readString();
        isChecked = in.readString();
        quesType = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a parcel, and it delegates to the protected
     * constructor.
     */
    public static final Creator<CredentialsQuestions> CREATOR = new Creator<CredentialsQuestions>() {
        @Override
        public CredentialsQuestions createFromParcel(Parcel in) {
            return new CredentialsQuestions(in);
        }

        @Override
        public CredentialsQuestions[] newArray(int size) {
            return new CredentialsQuestions[size];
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ques);
        parcel.writeString(isChecked);
        parcel.writeString(quesType);
    }

    /**
     * Copies the question texts in list order, so index i of the result matches index i of the
     * input. An empty list gives an empty array, and a null text is copied as null.
     */
    public static String[] getQuestion(ArrayList<CredentialsQuestions> question){
        String[] str = new String[question.size()];
        for (int i = 0; i < question.size(); i++) {
            str[i] = question.get(i).getQues();
        }
        return str;
    }
}
