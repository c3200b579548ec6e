/*
 * Wraps the JSON with LoginPresenter.body and enqueues it on the shared API service, so delete
 * returns at once and the interactor hears the result later from a Retrofit callback.
 */
package com.zenromex.vidi.Vidiv.presentor;

import android.content.Context;

import com.zenromex.vidi.Vidiv.callback.DeleteInteractor;
import com.zenromex.vidi.retrofit.ApiClient;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Deletes a video (delete_question). A "Success" reply gives onDeleteSuccess with the id that
 * was sent; anything else gives onDeleteError with the server's message, or a fixed text when
 * it has none.
 */
public class DeletePresenter {

    public void delete(final Context context, final DeleteInteractor interactor, final JSONObject json) {
        ApiClient.getInstance().getApiService().deletevideo(LoginPresenter.body(json))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The body on success, the error body otherwise; reply gives an empty
                        // object for a missing or non-JSON body, so the optString calls below
                        // never throw.
                        JSONObject reply = LoginPresenter.reply(response.isSuccessful() ? response.body() : response.errorBody());
                        // The status check ignores case: {"status":"success"} passes, while
                        // {"status":"Failed","message":"x"} goes to onDeleteError("x").
                        if (response.isSuccessful() && "Success".equalsIgnoreCase(reply.optString("status"))) {
                            // The id comes from the request JSON, not the reply; optInt gives 0
                            // when the request had none.
                            interactor.onDeleteSuccess(json.optInt("id"));
                        } else {
                            // The null fallback makes a reply with no "message" key fall through
                            // to the fixed text.
                            interactor.onDeleteError(LoginPresenter.orDefault(context, reply.optString("message", null)));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Network or conversion failure; a null exception message also becomes the
                        // fixed text.
                        interactor.onDeleteError(LoginPresenter.orDefault(context, t.getMessage()));
                    }
                });
    }
}
