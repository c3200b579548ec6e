package com.zenromex.vidi.Vidiv.presentor;

import android.content.Context;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.callback.SignUpInteractor;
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
 * Deletes a video (delete_question). A "Success" reply gives chooseProgramSuccess with the id that
 * was sent; anything else gives chooseProgramError with the server's message, or a fixed text when
 * it has none.
 */
public class DeletePresenter {

    public void delete(final Context context, final SignUpInteractor interactor, final JSONObject json) {
        ApiClient.getInstance().getApiService().deletevideo(RequestBody.create(MediaType.parse("application/json"), json.toString()))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        JSONObject reply = reply(response.isSuccessful() ? response.body() : response.errorBody());
                        if (response.isSuccessful() && "Success".equalsIgnoreCase(reply.optString("status"))) {
                            interactor.chooseProgramSuccess(json.optInt("id"));
                        } else {
                            interactor.chooseProgramError(reply.optString("message", context.getString(R.string.request_failed)));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        interactor.chooseProgramError(t.getMessage() != null ? t.getMessage() : context.getString(R.string.request_failed));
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
