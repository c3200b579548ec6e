/*
 * Declares the server endpoints as Retrofit calls. Each is a POST whose relative path resolves
 * against the client's base URL and whose body is a caller-built RequestBody, such as the JSON
 * that AwsService sends to user_question.
 */
package com.zenromex.vidi.retrofit;

import com.zenromex.vidi.Vidiv.model.LoginModel;
import com.zenromex.vidi.Vidiv.model.MyVideoModel;
import com.zenromex.vidi.Vidiv.notification.Data;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiInterface {

    @POST("user_create")
    Call<ResponseBody> signup(@Body RequestBody body);

    /**
     * signIn, getMyVideo and getNotificationData return parsed models; the other calls return the
     * raw ResponseBody for the caller to read and parse.
     */
    @POST("user_login")
    Call<LoginModel> signIn(@Body RequestBody body);

    @POST("forget")
    Call<ResponseBody> forgot(@Body RequestBody body);

    @POST("logout")
    Call<ResponseBody> logout(@Body RequestBody body);

    @POST("user_question")
    Call<ResponseBody> createQuestion(@Body RequestBody body);

    @POST("questionlist")
    Call<MyVideoModel> getMyVideo(@Body RequestBody body);


    @POST("notifications")
    Call<Data> getNotificationData(@Body RequestBody body);


    @POST("delete_question")
    Call<ResponseBody> deletevideo(@Body RequestBody body);


    @POST("user_payment")
    Call<ResponseBody> addSubscription(@Body RequestBody body);

}
