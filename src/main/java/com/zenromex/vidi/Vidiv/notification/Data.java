package com.zenromex.vidi.Vidiv.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The notifications reply: status, message and the user's notification rows.
 */
public class Data {

    /**
     * status and message have no getters, so only the rows are read from this reply.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Stays null when the reply has no "row" key.
     */
    @SerializedName("row")
    @Expose
    private List<Row> row = null;

    /**
     * This can return null; check it before iterating, or the loop throws NullPointerException.
     */
    public List<Row> getRow() {
        return row;
    }

    /**
     * One notification: a text message, or a video with its thumbnail; user_video is the image
     * shown beside it.
     */
    public static class Row {

        @SerializedName("message")
        @Expose
        private String message;

        @SerializedName("thumbnail")
        @Expose
        private String thumbnail;

        @SerializedName("user_video")
        @Expose
        private String user_video;

        @SerializedName("video")
        @Expose
        private String video;

        /**
         * Kept as the server's text; nothing here parses it into a date.
         */
        @SerializedName("created")
        @Expose
        private String created;

        /**
         * Any of these getters may return null when the row lacks that key.
         */
        public String getMessage() {
            return message;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getUser_video() {
            return user_video;
        }

        public String getVideo() {
            return video;
        }

        public String getCreated() {
            return created;
        }
    }
}
