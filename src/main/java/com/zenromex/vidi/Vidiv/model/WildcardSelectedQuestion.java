package com.zenromex.vidi.Vidiv.model;

/**
 * EventBus event WildCardQuestionsAdapter posts when a row is ticked or unticked, with the row
 * position, its new state and the question text.
 */
public class WildcardSelectedQuestion {
    int position;
    boolean checked;
    String question;

    public WildcardSelectedQuestion(int position, boolean checked, String question) {
        this.position = position;
        this.checked = checked;
        this.question = question;
    }

    public int getPosition() {
        return position;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getQuestion() {
        return question;
    }
}
