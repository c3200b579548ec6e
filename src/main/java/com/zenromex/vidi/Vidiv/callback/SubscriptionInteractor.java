/*
 * Callback pair that delivers a subscription call's raw response or an error message.
 */
package com.zenromex.vidi.Vidiv.callback;

public interface SubscriptionInteractor {

    void onSuccess(String response);

    void onError(String error);

}
