package com.zenromex.vidi.Vidiv.model;

/**
 * EventBus event ExperienceQuestionsAdapter posts when a row is ticked or unticked, with the row
 * position, its new state and the question text.
 */
public class ExperienceSelectedQuestion {
    int position;
    boolean checked;
    String question;

    public ExperienceSelectedQuestion(int position, boolean checked, String question) {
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
