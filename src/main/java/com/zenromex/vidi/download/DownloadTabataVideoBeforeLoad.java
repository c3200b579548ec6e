/*
 * Bound service that runs a BackTask download and, when it ends, closes the gallery progress
 * dialog, triggers GalleryAdapter's video share and stops itself. A client binds, gets the
 * instance from LocalBinder.getService, then calls downloadFile.
 */
package com.zenromex.vidi.download;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.zenromex.vidi.Vidiv.activity.GalleryActivity;
import com.zenromex.vidi.Vidiv.adapter.GalleryAdapter;

public class DownloadTabataVideoBeforeLoad extends Service implements BackInterface {
    private Binder binder = new LocalBinder();

    //ON FINISH DOWNLOAD
    @Override
    public void onfinish() {

        Log.v("App", "BackTask finish");
        Log.e("BoundService","1");
        // Called from the task's onPostExecute on the UI thread, so dialog work is allowed here;
        // it expects GalleryActivity's static dialog to have been set.
        GalleryActivity.mCustomProgressDialog.dismissDialog();
        GalleryAdapter.shareVideoIntent();
        stopSelf();

    }

    //ON CREATE SERVICE
    @Override
    public void onCreate() {
        Log.v("App", "Service Created");
        Log.e("BoundService","3");

    }

    //BIND THIS SERVICE
    @Override
    public IBinder onBind(Intent intent) {
        Log.v("App", "Service Started");
        Log.e("BoundService","4");
        return binder;
    }

    //public method for us who bind this service
    public void downloadFile(String url) {
        Log.e("BoundService","5");
        // Each call starts its own task with this service as the callback.
        BackTask backTask = new BackTask(this);
        backTask.execute(url);
    }

    // DESTROY SERVICE
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("BoundService","6");
        Log.v("App", "Service Destroy");

    }

    //YOUR BINDED SERVICE CLASS
    public class LocalBinder extends Binder {
        public DownloadTabataVideoBeforeLoad getService() {
            Log.e("BoundService","2");
            return DownloadTabataVideoBeforeLoad.this;
        }
    }

}
