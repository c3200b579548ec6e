package com.zenromex.vidi.Vidiv.presentor;

import android.app.Activity;

import com.zenromex.vidi.Vidiv.callback.SubscriptionInteractor;
import com.zenromex.vidi.retrofit.ApiClient;

import org.json.JSONObject;

/**
 * Records a paid feedback request for a video (user_payment). A "Success" reply goes to onSuccess
 * with the server's message; anything else goes to onError with the server's message, or a fixed
 * text when it has none.
 */
public class SubscriptionPresenter {

    /**
     * This reuses LoginPresenter.post, so replies are handled exactly as for the account calls.
     */
    public void addsubscription(final Activity activity, final SubscriptionInteractor interactor, JSONObject json) {
        LoginPresenter.post(activity, ApiClient.getInstance().getApiService().addSubscription(LoginPresenter.body(json)), interactor);
    }
}
