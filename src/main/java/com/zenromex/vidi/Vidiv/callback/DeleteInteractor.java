/*
 * Callback pair for a delete request: success gives an int id, failure gives the error text.
 */
package com.zenromex.vidi.Vidiv.callback;

public interface DeleteInteractor {

    void onDeleteSuccess(int questionId);

    void onDeleteError(String error);
}
