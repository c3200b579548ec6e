/*
 * Downloads one URL on a background thread into a folder on external storage, then tells its
 * BackInterface callback on the UI thread. Errors are logged and swallowed, so onfinish is called
 * whether or not the file arrived.
 */
package com.zenromex.vidi.download;

import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

//ASYNC TASK, DOWNLOAD THE VIDEO
public class BackTask extends AsyncTask<String, Integer, Void> {

    BackInterface callback;

    BackTask(BackInterface callback) {
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        //this method will be running on UI thread

    }

    @Override
    protected Void doInBackground(String... params) {
        try {
            // Only the first parameter is read; a malformed URL skips the download and falls
            // through to the outer catch.
            URL url = new URL(params[0]);

            HttpURLConnection urlConnection;
            InputStream inputStream = null;
            byte[] buffer;
            int bufferLength;
            FileOutputStream fos = null;
            File outputFile = null;
            try {
                urlConnection = (HttpURLConnection) url.openConnection();
                inputStream = urlConnection.getInputStream();
                String filePath = url.getPath();
                int slashIndex = filePath.lastIndexOf('/');
                // The file name is the last path segment: a path of /videos/clip.mp4 gives
                // clip.mp4, and the query string is not part of getPath.
                String fileName = filePath.substring(slashIndex + 1);
                outputFile = new File(Environment.getExternalStorageDirectory(), "/parlie_download");
                // The mkdirs result is not checked, so a folder that cannot be made only shows up
                // when the output stream fails to open.
                outputFile.mkdirs();
                outputFile = new File(outputFile, fileName);
                Log.i("App", outputFile + "");
                // Files are keyed by name alone, so any same-named earlier download is replaced.
                if (outputFile.exists()) {
                    outputFile.delete();
                }
                fos = new FileOutputStream(outputFile);
                urlConnection.getContentLength();
                buffer = new byte[1024];
                // Copies in 1024-byte chunks until read returns -1 at end of stream; a 2500-byte
                // body takes three reads of 1024, 1024 and 452 bytes.
                while ((bufferLength = inputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, bufferLength);
                }
                fos.flush();
            } catch (final Exception e) {
                e.printStackTrace();
                String errorMessage = e.getMessage();
                if (errorMessage != null) {
                    Log.e("BoundService", errorMessage);
                }
                // A partial file would later count as already downloaded.
                if (fos != null) {
                    // fos being set means the output file was created, so only then is there a
                    // partial file to remove.
                    outputFile.delete();
                }
            } finally {
                // Both streams are closed here on success and on failure; an error while closing
                // is only printed.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        //this method will be running on UI thread
        Log.v("App", "Download finished");

        // Runs on the UI thread after doInBackground returns, for failed downloads as well.
        callback.onfinish();

    }
}
