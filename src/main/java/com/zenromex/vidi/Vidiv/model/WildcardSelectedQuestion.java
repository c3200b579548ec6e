package com.zenromex.vidi.Vidiv.model;

/**
 * EventBus event WildCardQuestionsAdapter posts when a row is ticked or unticked; its own type, so only the
 * matching fragment receives it.
 */
public class WildcardSelectedQuestion extends SelectedQuestion {

    /**
     * Same fields as SelectedQuestion; only the type differs, so subscribers can tell the lists
     * apart.
     */
    public WildcardSelectedQuestion(int position, boolean checked, String question) {
        super(position, checked, question);
    }
}
