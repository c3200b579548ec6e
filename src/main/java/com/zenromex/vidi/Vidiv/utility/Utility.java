package com.zenromex.vidi.Vidiv.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zenromex.vidi.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Small helpers the screens share: snackbars, the OK dialog, UTC dates, video durations and
 * saving thumbnails.
 */
public class Utility {

    public static void showSnackbar(Activity activity, View view, String text) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Shows the snackbar on the activity's content view.
     */
    public static void callSnackbar(Activity activity, String text) {
        // android.R.id.content is the activity's own content root, so no layout id is needed.
        showSnackbar(activity, activity.findViewById(android.R.id.content), text);
    }

    public static void showMessageDialog(Activity activity, String title, String message) {
        // A null listener on the OK button just closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * Now in UTC, as "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'".
     */
    public static String utcformate() {
        return utcFormat().format(new Date());
    }

    /**
     * Reads a time written as utcformate writes it.
     */
    public static Date parseUtc(String text) throws ParseException {
        return utcFormat().parse(text);
    }

    private static SimpleDateFormat utcFormat() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. 'Z' is
        // literal text; the zone comes from setTimeZone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf;
    }

    /**
     * Turns a UTC time written as "MMM dd, yyyy HH:mm:ss a" into the device's time zone, written
     * as "MMM dd, yyyy HH:mm:ss", a form the Date(String) constructor parses as local time.
     */
    public static String localDate(String text) throws ParseException {
        SimpleDateFormat utc = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss a", Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = utc.parse(text);
        // This formatter uses the device's zone and writes no zone text; e.g. 10:00:00 UTC becomes
        // 15:30:00 on a UTC+5:30 device.
        return new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.ENGLISH).format(date);
    }

    /**
     * The video's duration in milliseconds, or 0 when the source can't be read.
     */
    public static Long getTimeVideo(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Remote URLs need the overload that takes headers; the empty map sends none.
            if (path.startsWith("http://") || path.startsWith("https://")) {
                retriever.setDataSource(path, new HashMap<String, String>());
            } else {
                retriever.setDataSource(path);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The value is in milliseconds; e.g. "90500" gives 90500, about a minute and a half.
            return duration == null ? 0L : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0L;
        } finally {
            try {
                // Runs on every path, including the early returns; release() declares IOException
                // on newer SDKs, hence the catch.
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the bitmap as name + ".jpg" into the app's files dir and returns its path.
     */
    public static String persistImage(Bitmap bitmap, String name, Context context) {
        // A second call with the same name overwrites the earlier file.
        File imageFile = new File(context.getFilesDir(), name + ".jpg");
        try (OutputStream os = new FileOutputStream(imageFile)) {
            // Quality 100 is the highest JPEG quality and the largest file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageFile.getAbsolutePath();
    }

    /**
     * The part after the last '/', or the whole text when there is none.
     */
    public String getNameFromUrl(String segment) {
        // E.g. "a/b/c.mp4" gives "c.mp4"; with no '/', lastIndexOf gives -1, plus 1 keeps the
        // whole text.
        return segment.substring(segment.lastIndexOf('/') + 1);
    }

    /**
     * Whether BackTask's download folder already holds this file.
     */
    public boolean checkFileExist(String name) {
        // Matches by file name alone; a different file saved under the same name counts as
        // present.
        return new File(Environment.getExternalStorageDirectory(), "parlie_download/" + name).exists();
    }
}
