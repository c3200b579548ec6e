package com.zenromex.vidi.Vidiv.presentor;

import android.content.Context;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.callback.MyvideoInteractor;
import com.zenromex.vidi.Vidiv.model.MyVideoModel;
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
 * Fetches the user's videos (questionlist). A "Success" reply goes to onSuccess with the model;
 * anything else goes to onError with the server's message, or a fixed text when it has none.
 */
public class GetMyVideoPresenter {

    public void getMyVideo(final Context context, final MyvideoInteractor interactor, JSONObject json) {
        ApiClient.getInstance().getApiService().getMyVideo(RequestBody.create(MediaType.parse("application/json"), json.toString()))
                .enqueue(new Callback<MyVideoModel>() {
                    @Override
                    public void onResponse(Call<MyVideoModel> call, Response<MyVideoModel> response) {
                        MyVideoModel model = response.body();
                        if (response.isSuccessful() && model != null && "Success".equalsIgnoreCase(model.getStatus())) {
                            interactor.onSuccess(model);
                        } else {
                            String message = model != null ? model.getMessage() : errorMessage(response.errorBody());
                            interactor.onError(message != null ? message : context.getString(R.string.request_failed));
                        }
                    }

                    @Override
                    public void onFailure(Call<MyVideoModel> call, Throwable t) {
                        interactor.onError(t.getMessage() != null ? t.getMessage() : context.getString(R.string.request_failed));
                    }
                });
    }

    /**
     * The "message" of an error reply, or null when it has none.
     */
    private static String errorMessage(ResponseBody body) {
        if (body != null) {
            try {
                return new JSONObject(body.string()).optString("message", null);
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
