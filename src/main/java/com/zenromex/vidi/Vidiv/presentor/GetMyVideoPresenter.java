/*
 * Lets Retrofit convert the reply into a MyVideoModel, so status and message are read from the
 * model; only when no model was parsed is the raw error body read as JSON through LoginPresenter's
 * helpers, which also build the request body and supply the fixed error text.
 */
package com.zenromex.vidi.Vidiv.presentor;

import android.content.Context;

import com.zenromex.vidi.Vidiv.callback.MyvideoInteractor;
import com.zenromex.vidi.Vidiv.model.MyVideoModel;
import com.zenromex.vidi.retrofit.ApiClient;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the user's videos (questionlist). A "Success" reply goes to onSuccess with the model;
 * anything else goes to onError with the server's message, or a fixed text when it has none.
 */
public class GetMyVideoPresenter {

    public void getMyVideo(final Context context, final MyvideoInteractor interactor, JSONObject json) {
        ApiClient.getInstance().getApiService().getMyVideo(LoginPresenter.body(json))
                .enqueue(new Callback<MyVideoModel>() {
                    @Override
                    public void onResponse(Call<MyVideoModel> call, Response<MyVideoModel> response) {
                        // Retrofit leaves body() null for a non-2xx reply or an empty body.
                        MyVideoModel model = response.body();
                        // The null check comes before getStatus, so a missing model takes the
                        // error path instead of throwing.
                        if (response.isSuccessful() && model != null && "Success".equalsIgnoreCase(model.getStatus())) {
                            interactor.onSuccess(model);
                        } else {
                            // Example: HTTP 500 with {"message":"down"} gives no model, so "down"
                            // is read from the error body; HTTP 200 with status "Failed" uses the
                            // model's own message.
                            String message = model != null ? model.getMessage() : LoginPresenter.reply(response.errorBody()).optString("message", null);
                            interactor.onError(LoginPresenter.orDefault(context, message));
                        }
                    }

                    @Override
                    public void onFailure(Call<MyVideoModel> call, Throwable t) {
                        interactor.onError(LoginPresenter.orDefault(context, t.getMessage()));
                    }
                });
    }
}
