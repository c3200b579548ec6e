package com.zenromex.vidi.Vidiv.model;

/**
 * EventBus event PersonalityQuestionsAdapter posts when a row is ticked or unticked; its own type, so only the
 * matching fragment receives it.
 */
public class PersonalitySelectedQuestion extends SelectedQuestion {

    /**
     * Same fields as SelectedQuestion; only the type differs, so subscribers can tell the lists
     * apart.
     */
    public PersonalitySelectedQuestion(int position, boolean checked, String question) {
        super(position, checked, question);
    }
}
