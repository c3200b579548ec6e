/*
 * A plain holder that pairs a question's old and new text with a delete flag. It is neither
 * Parcelable nor annotated for JSON.
 */
package com.zenromex.vidi.Vidiv.model;

public class EditCustomQuestion {
    String newQues;
    boolean isDelete;
    String oldQues;

    public EditCustomQuestion(String newQues, boolean isDelete, String oldQues) {
        this.newQues = newQues;
        this.isDelete = isDelete;
        this.oldQues = oldQues;
    }

    public String getNewQues() {
        return newQues;
    }

    public void setNewQues(String newQues) {
        this.newQues = newQues;
    }

    /**
     * For the field isDelete, the getter is isDelete() and the setter is setDelete().
     */
    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public String getOldQues() {
        return oldQues;
    }

    public void setOldQues(String oldQues) {
        this.oldQues = oldQues;
    }
}
