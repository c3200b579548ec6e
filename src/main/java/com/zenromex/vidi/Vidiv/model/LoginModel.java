package com.zenromex.vidi.Vidiv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user_login reply: status, message and, on success, the signed-in user.
 */
public class LoginModel {

    /**
     * signIn compares this with "Success" ignoring case; any other value, or null, counts as a
     * refusal.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Shown to the user on a refusal; when it is null, the fixed request-failed text is shown
     * instead.
     */
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the reply has no "data" key, as a refused sign-in has.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Boxed Integer, so it stays null when the reply has no "id".
         */
        @SerializedName("id")
        @Expose
        private Integer id;

        @SerializedName("email")
        @Expose
        private String email;

        public Integer getId() {
            return id;
        }

        public String getEmail() {
            return email;
        }
    }
}
