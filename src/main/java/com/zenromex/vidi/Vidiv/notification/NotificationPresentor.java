/*
 * Fetches notifications for the stored user id and reports the outcome through a
 * NotificationInterface. It posts a JSON body holding the user id and a fixed limit through
 * Retrofit's enqueue. The method therefore returns at once, and the callback fires later.
 */
package com.zenromex.vidi.Vidiv.notification;

import android.content.Context;
import android.util.Log;

import com.zenromex.vidi.Vidiv.preferences.PreferenceConnector;
import com.zenromex.vidi.retrofit.ApiClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationPresentor {

    public void getNotificationData(final NotificationInterface ni, Context context) {
        // When no user id is stored this is an empty string, and the request is still sent.
        String user_id = PreferenceConnector.readString("PREF_USER_ID", "", context);
        // The limit is sent as the single string "0,1000", not as numbers.
        JSONObject jsonObject = jsondata(user_id,"0,1000");
        Call<Data> call = ApiClient.getInstance().getApiService().getNotificationData(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()));
        call.enqueue(new Callback<Data>() {
            @Override
            public void onResponse(Call<Data> call, Response<Data> response) {
                Log.e("data", response.toString());
                // A non-2xx status goes to onError with the HTTP reason phrase. A 2xx response
                // with no body passes a null Data to OnSuccess.
                if (response.isSuccessful()){
                    Data data = response.body();
                    ni.OnSuccess(data);
                } else {
                    ni.onError(response.message());
                }
            }

            @Override
            public void onFailure(Call<Data> call, Throwable t) {
                Log.e("data", String.valueOf(t.getMessage()));
                // getMessage() can be null, in which case onError receives null. The log line uses
                // String.valueOf so that it still prints.
                ni.onError(t.getMessage());
            }
        });
    }
    /**
     * A JSONException is printed, and the object is returned with whatever keys were added before
     * the failure.
     */
    private JSONObject jsondata(String user_id,String limit) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", user_id);
            jsonObject.put("limit", limit);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
