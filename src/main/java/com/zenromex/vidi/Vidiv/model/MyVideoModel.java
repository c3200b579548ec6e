/*
 * Gson-mapped response holding a status, a message, a list of rows and a row count. Each Row
 * describes one question together with the user's video and thumbnail, the admin's answer,
 * thumbnail and video, timestamps, and two status codes. SerializedName ties each field to its
 * JSON key, so a Java field can be renamed but the key string must match the payload. Expose marks
 * every field for inclusion when Gson is configured to honour that annotation. Fields missing from
 * the JSON keep their Java defaults.
 */
package com.zenromex.vidi.Vidiv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyVideoModel {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("row")
    @Expose
    private List<Row> row = null;

    /**
     * This is an Integer, so a missing rowCount stays null, and unboxing it into an int would then
     * throw. It is a separate value from the list, and nothing here checks that it equals the
     * list's size.
     */
    @SerializedName("rowCount")
    @Expose
    private Integer rowCount;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Row> getRow() {
        return row;
    }

    public void setRow(List<Row> row) {
        this.row = row;
    }

    public Integer getRowCount() {
        return rowCount;
    }

    public void setRowCount(Integer rowCount) {
        this.rowCount = rowCount;
    }


    /**
     * Declared static, so Gson can build rows without a MyVideoModel instance.
     */
    public static class Row {

        @SerializedName("id")
        @Expose
        private Integer id;

        @SerializedName("question")
        @Expose
        private String question;

        @SerializedName("user_video")
        @Expose
        private String userVideo;

        @SerializedName("user_thumbnail")
        @Expose
        private String userThumbnail;

        /**
         * The answer type and answer are kept as raw strings, and this class does not interpret
         * their values.
         */
        @SerializedName("admin_answerType")
        @Expose
        private String adminAnswerType;

        @SerializedName("admin_answer")
        @Expose
        private String adminAnswer;

        @SerializedName("admin_thumbnail")
        @Expose
        private String adminThumbnail;

        /**
         * Both timestamps are kept as text, and no date parsing happens in this class.
         */
        @SerializedName("created")
        @Expose
        private String created;

        @SerializedName("updated")
        @Expose
        private String updated;

        @SerializedName("admin")
        @Expose
        private String admin;

        /**
         * feedback_status and payment_status are Integer codes that stay null when absent. Their
         * values are not interpreted here.
         */
        @SerializedName("feedback_status")
        @Expose
        private Integer feedback_status;

        @SerializedName("payment_status")
        @Expose
        private Integer payment_status;

        @SerializedName("admin_video")
        @Expose
        private String admin_video;

        /**
         * Defaults to false, and Gson keeps that default when the key is absent because Row's
         * implicit no-argument constructor runs the initializer. setLocalVideo can change the flag
         * after parsing.
         */
        @SerializedName("localVideo")
        @Expose
        private boolean localVideo = false;

        public boolean isLocalVideo() {
            return localVideo;
        }

        public void setLocalVideo(boolean localVideo) {
            this.localVideo = localVideo;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getUserVideo() {
            return userVideo;
        }

        public void setUserVideo(String userVideo) {
            this.userVideo = userVideo;
        }

        public String getUserThumbnail() {
            return userThumbnail;
        }

        public void setUserThumbnail(String userThumbnail) {
            this.userThumbnail = userThumbnail;
        }

        public String getAdminAnswerType() {
            return adminAnswerType;
        }

        public void setAdminAnswerType(String adminAnswerType) {
            this.adminAnswerType = adminAnswerType;
        }

        public String getAdminAnswer() {
            return adminAnswer;
        }

        public void setAdminAnswer(String adminAnswer) {
            this.adminAnswer = adminAnswer;
        }

        public String getAdminThumbnail() {
            return adminThumbnail;
        }

        public void setAdminThumbnail(String adminThumbnail) {
            this.adminThumbnail = adminThumbnail;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getUpdated() {
            return updated;
        }

        public void setUpdated(String updated) {
            this.updated = updated;
        }

        public String getAdmin() {
            return admin;
        }

        public void setAdmin(String admin) {
            this.admin = admin;
        }

        public Integer getFeedback_status() {
            return feedback_status;
        }

        public void setFeedback_status(Integer feedback_status) {
            this.feedback_status = feedback_status;
        }

        public Integer getPayment_status() {
            return payment_status;
        }

        public void setPayment_status(Integer payment_status) {
            this.payment_status = payment_status;
        }

        public String getAdmin_video() {
            return admin_video;
        }

        public void setAdmin_video(String admin_video) {
            this.admin_video = admin_video;
        }

    }
}
