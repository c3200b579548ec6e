package com.zenromex.vidi.Vidiv.presentor;

import android.app.Activity;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.callback.SubscriptionInteractor;
import com.zenromex.vidi.retrofit.ApiClient;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Records a paid feedback request for a video (user_payment). A "Success" reply goes to onSuccess
 * with the server's message; anything else goes to onError with the server's message, or a fixed
 * text when it has none.
 */
public class SubscriptionPresenter {

    public void addsubscription(final Activity activity, final SubscriptionInteractor interactor, JSONObject json) {
        ApiClient.getInstance().getApiService().addSubscription(RequestBody.create(MediaType.parse("application/json"), json.toString()))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        JSONObject reply = reply(response.isSuccessful() ? response.body() : response.errorBody());
                        if (response.isSuccessful() && "Success".equalsIgnoreCase(reply.optString("status"))) {
                            interactor.onSuccess(reply.optString("message"));
                        } else {
                            interactor.onError(reply.optString("message", activity.getString(R.string.request_failed)));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        interactor.onError(t.getMessage() != null ? t.getMessage() : activity.getString(R.string.request_failed));
                    }
                });
    }

    /**
     * The reply as JSON; empty when there is no body or it isn't JSON.
     */
    private static JSONObject reply(ResponseBody body) {
        if (body != null) {
            try {
                return new JSONObject(body.string());
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }
        return new JSONObject();
    }
}
