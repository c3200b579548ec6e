/*
 * Holds the request plumbing the other presenters reuse: body turns JSON into a request, reply
 * reads a raw reply as JSON, orDefault fills in a missing message, and post runs any call whose
 * reply is only a status and a message. signUp, forgotPassword, logout and uploadQuestion all go
 * through post; signIn alone has its reply converted into a LoginModel so the caller gets the
 * user's id and email.
 */
package com.zenromex.vidi.Vidiv.presentor;

import android.content.Context;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.callback.SignInInteractor;
import com.zenromex.vidi.Vidiv.callback.SubscriptionInteractor;
import com.zenromex.vidi.Vidiv.model.LoginModel;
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
 * Account requests (sign up, sign in, forgot password, log out) and posting an uploaded video's
 * details. A reply whose "status" is "Success" goes to onSuccess; any other reply, an HTTP error or
 * a failed request goes to onError with the server's message, or a fixed text when it has none.
 */
public class LoginPresenter {

    public void signUp(Context context, SubscriptionInteractor interactor, JSONObject json) {
        post(context, ApiClient.getInstance().getApiService().signup(body(json)), interactor);
    }

    public void signIn(final Context context, final SignInInteractor interactor, JSONObject json) {
        ApiClient.getInstance().getApiService().signIn(body(json)).enqueue(new Callback<LoginModel>() {
            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                LoginModel model = response.body();
                // Case is ignored, so "success" also counts; a 2xx reply whose status is anything
                // else still goes to onError.
                if (response.isSuccessful() && model != null && "Success".equalsIgnoreCase(model.getStatus())) {
                    interactor.onSuccess(model);
                } else {
                    // A parsed model supplies its own message; without one, the error body is read
                    // as JSON instead.
                    String message = model != null ? model.getMessage() : reply(response.errorBody()).optString("message", null);
                    interactor.onError(orDefault(context, message));
                }
            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                interactor.onError(orDefault(context, t.getMessage()));
            }
        });
    }

    public void forgotPassword(Context context, SubscriptionInteractor interactor, JSONObject json) {
        post(context, ApiClient.getInstance().getApiService().forgot(body(json)), interactor);
    }

    public void logout(Context context, SubscriptionInteractor interactor, JSONObject json) {
        post(context, ApiClient.getInstance().getApiService().logout(body(json)), interactor);
    }

    public void uploadQuestion(Context context, SubscriptionInteractor interactor, JSONObject json) {
        post(context, ApiClient.getInstance().getApiService().createQuestion(body(json)), interactor);
    }

    /**
     * Package-private so SubscriptionPresenter and the other presenters here can share it; a
     * Retrofit Call runs only once, so each call passed in must be a fresh one.
     */
    static void post(final Context context, Call<ResponseBody> call, final SubscriptionInteractor interactor) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The reply is read only once here, because reading a ResponseBody consumes and
                // closes it.
                JSONObject reply = reply(response.isSuccessful() ? response.body() : response.errorBody());
                if (response.isSuccessful() && "Success".equalsIgnoreCase(reply.optString("status"))) {
                    // onSuccess gets the server's message, or an empty string when the reply has
                    // no "message" key.
                    interactor.onSuccess(reply.optString("message"));
                } else {
                    interactor.onError(orDefault(context, reply.optString("message", null)));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                interactor.onError(orDefault(context, t.getMessage()));
            }
        });
    }

    /**
     * Sends the whole object as its JSON text with type application/json; for example, {"id":5}
     * goes out exactly as that string.
     */
    static RequestBody body(JSONObject json) {
        return RequestBody.create(MediaType.parse("application/json"), json.toString());
    }

    /**
     * The reply as JSON; empty when there is no body or it isn't JSON.
     */
    static JSONObject reply(ResponseBody body) {
        // A failed call with no error body arrives here as null and skips straight to the empty
        // object.
        if (body != null) {
            try {
                // string() reads the entire body into memory and closes it.
                return new JSONObject(body.string());
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }
        // With an empty object, optString("status") is "", so the status check fails and the error
        // path runs.
        return new JSONObject();
    }

    static String orDefault(Context context, String message) {
        // Only null is replaced by the request_failed text; an empty message is passed on as it
        // is.
        return message != null ? message : context.getString(R.string.request_failed);
    }
}
