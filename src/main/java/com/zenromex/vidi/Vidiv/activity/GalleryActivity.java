/*
 * Shows the user's videos from the server and, when opened right after a recording, adds that
 * recording as a local row while AwsService makes its thumbnail and uploads it. onCreate registers
 * a connectivity receiver, requests the list, removes temp files, stores the recording's extras
 * and starts and binds the service. The view model publishes the service binder and the upload
 * status as LiveData. onSuccess(MyVideoModel) rebuilds the adapter, watches the status and, two
 * seconds later, inserts the local row and asks for a thumbnail. THUMBNAIL_DONE starts the
 * thumbnail and video uploads, and VIDEO_DONE posts the video details; their acceptance reloads
 * the list. myService, myVideoModel, adapter and the static dialog are shared by these steps.
 */
package com.zenromex.vidi.Vidiv.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.adapter.GalleryAdapter;
import com.zenromex.vidi.Vidiv.callback.DeleteInteractor;
import com.zenromex.vidi.Vidiv.callback.MyvideoInteractor;
import com.zenromex.vidi.Vidiv.callback.SubscriptionInteractor;
import com.zenromex.vidi.Vidiv.database.VidivDatabase;
import com.zenromex.vidi.Vidiv.loader.CustomProgressDialog;
import com.zenromex.vidi.Vidiv.model.Gallery;
import com.zenromex.vidi.Vidiv.model.MyVideoModel;
import com.zenromex.vidi.Vidiv.preferences.PreferenceConnector;
import com.zenromex.vidi.Vidiv.presentor.DeletePresenter;
import com.zenromex.vidi.Vidiv.presentor.GetMyVideoPresenter;
import com.zenromex.vidi.Vidiv.presentor.LoginPresenter;
import com.zenromex.vidi.Vidiv.utility.ConnectionCheck;
import com.zenromex.vidi.Vidiv.utility.Utility;
import com.zenromex.vidi.callback.ConnectivityReceiverForGallery;
import com.zenromex.vidi.callback.ThumbnailCallbacks;
import com.zenromex.vidi.databinding.ActivityGalleryBinding;
import com.zenromex.vidi.service.AwsService;
import com.zenromex.vidi.viewmodel.GalleryActivityViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GalleryActivity extends AppCompatActivity implements MyvideoInteractor, GalleryAdapter.DeleteVideo, SubscriptionInteractor,
        DeleteInteractor, ThumbnailCallbacks, ConnectivityReceiverForGallery.ConnectivityReceiverListener {
    private static final String TAG = GalleryActivity.class.getName();
    /**
     * Static, so it is shared across instances; showLoader replaces it on each request, and the
     * callbacks dismiss whichever dialog was shown last.
     */
    public static CustomProgressDialog mCustomProgressDialog;
    ActivityGalleryBinding binding;
    String thumbnailPath = "";
    String inputCompressPath = "";
    String outputFilePath = "";
    ConnectionCheck connectionCheck;
    GalleryAdapter adapter;
    MyVideoModel myVideoModel;
    ArrayList<String> newVideoList;
    boolean isFirstTimeDone = false;
    private GalleryActivityViewModel viewModel;
    private JSONArray jsonArray;
    public AwsService myService;
    AwsService.MyBinder binder;
    /**
     * Holds bindService's result so that onDestroy unbinds only when the bind was accepted.
     */
    boolean serviceBound = false;
    ConnectivityReceiverForGallery connectivityReceiver = new ConnectivityReceiverForGallery();

    private void showLoader() {
        mCustomProgressDialog = new CustomProgressDialog();
        mCustomProgressDialog.createDialog(this);
        mCustomProgressDialog.showDialog();
    }

    /**
     * The ServiceConnection comes from the view model, which hands the binder to the getLiveBinder
     * observer set up in onCreate.
     */
    public void startbindService() {
        Intent boundService = new Intent(this, AwsService.class);
        serviceBound = bindService(boundService, viewModel.getServiceConnection(),
                Context.BIND_AUTO_CREATE);
    }


    /**
     * The service is started before it is bound, so under Android rules it keeps running after
     * this activity unbinds, until it is stopped.
     */
    public void startService() {
        startService(new Intent(this, AwsService.class));
        startbindService();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        // Only a lost connection is handled; regaining it shows nothing.
        if (!isConnected) {
            showDisconnectedDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);

        // Cleared on every create; a VIDEO_DONE status clears it again.
        PreferenceConnector.writeBoolean("IS_SUBSCRIPTION_LOCAL", false, this);
        // The receiver is registered on every create and unregistered at destroy; it reports
        // through the static listener that onResume sets.
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        if (connectionCheck == null) {
            ConnectionCheck.getInstance().setContext(this);
            connectionCheck = ConnectionCheck.getInstance();
        }
        // Receives the static dialog as it is now, which is null unless an earlier showLoader call
        // has set it; onSuccess later builds a new adapter.
        adapter = new GalleryAdapter(GalleryActivity.this, GalleryActivity.this, mCustomProgressDialog);

        if (connectionCheck.isNetworkConnected()) {
            JSONObject data = new JSONObject();
            try {
                // parseInt needs a numeric stored id; an empty or non-numeric value throws
                // NumberFormatException, which is not a JSONException.
                data.put("id", Integer.parseInt(PreferenceConnector.readString("PREF_USER_ID", "", this)));
                // The limit is sent as an "offset,count" string; getMyVideos asks for 1000 rows
                // instead of 10000.
                data.put("limit", "0,10000");
                // This loader is closed by the two-second runnable in onSuccess, or by onError.
                showLoader();
                GetMyVideoPresenter getMyVideoPresenter = new GetMyVideoPresenter();
                getMyVideoPresenter.getMyVideo(this, this, data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            showDisconnectedDialog();
        }

        // Leftover temp audio and video in the Vidiv folder on external storage are removed on
        // every create, whether or not a recording is being passed in.
        File audioFile = new File(new File(Environment.getExternalStorageDirectory() + "/Vidiv/"), "audio.aac");
        if (audioFile.exists()) {
            audioFile.delete();

        }
        File videoFile = new File(new File(Environment.getExternalStorageDirectory() + "/Vidiv/"), "video_demo.mp4");
        if (videoFile.exists()) {
            videoFile.delete();

        }

        // The message shows only when the "payment" extra is present and true.
        if (getIntent() != null && getIntent().hasExtra("payment")
                && getIntent().getBooleanExtra("payment", false)) {
            Utility.showMessageDialog(GalleryActivity.this, "Video sent to Parlie!", "Keep an eye on your notifications for feedback");

        }


        // Must be set before the recording branch, because startService leads to startbindService,
        // which reads viewModel.getServiceConnection().
        viewModel = ViewModelProviders.of(this).get(GalleryActivityViewModel.class);
        if (getIntent() != null && getIntent().hasExtra("outputFilePath")) {

            inputCompressPath = getIntent().getStringExtra("inputCompressPath");
            outputFilePath = getIntent().getStringExtra("outputFilePath");
            String jsonData = getIntent().getStringExtra("json_questions");
            // The recording's paths and questions are also saved to preferences under the same
            // keys as the extras.
            PreferenceConnector.writeString("inputCompressPath", inputCompressPath, this);
            PreferenceConnector.writeString("outputFilePath", outputFilePath, this);

            PreferenceConnector.writeString("json_questions", jsonData, this);
            try {
                JSONObject questionObj = new JSONObject(jsonData);
                // Kept for uploadVideoDetailsToServer, which sends it as "question"; if the JSON
                // does not parse, the field stays null.
                jsonArray = questionObj.getJSONArray("question");
                for (int k = 0; k < jsonArray.length(); k++) {
                    Log.d(TAG, "onCreate: json questions" + jsonArray.get(k).toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The service is started only for a recording passed without a "thumbnail" extra, and
            // only if no service instance is held yet.
            if (!getIntent().hasExtra("thumbnail") && myService == null) {
                startService();
            }

        }

        viewModel.getLiveBinder().observe(this, new Observer<AwsService.MyBinder>() {
            @Override
            public void onChanged(AwsService.MyBinder binder) {
                // A null binder means the service was unbound; clearing myService then makes the
                // delayed runnable in onSuccess skip adding the local row.
                if (binder != null) {
                    Log.d(TAG, "onChanged: connected to service");
                    // then retrieve the service instance
                    GalleryActivity.this.myService = binder.getService();
                    GalleryActivity.this.myService.setViewModel(viewModel);
                } else {
                    Log.d(TAG, "onChanged: unbound from service");
                    GalleryActivity.this.myService = null;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is a static field, so connectivity changes reach whichever instance resumed
        // last.
        ConnectivityReceiverForGallery.connectivityReceiverListener = this;
        // Refreshes whichever adapter is current, either the one from onCreate or the one from
        // onSuccess.
        adapter.notifyDataSetChanged();
        Log.d(TAG, "onResume: calling on resume ");
    }


    /**
     * Both this button and system Back open HomeActivity and finish this screen instead of
     * returning to the previous one.
     */
    public void onClickBackButton(View view) {
        Intent intent = new Intent(GalleryActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(GalleryActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Builds newVideoList from the paths the local database stores for the user, keeping only
     * files that still exist and reversing them so the last one stored comes first, e.g. [a, b, c]
     * with b missing gives [c, a].
     */
    private void setAdapter() {

        String userID = PreferenceConnector.readString("PREF_USER_ID", "", this);


        ArrayList<String> videosData = new VidivDatabase(GalleryActivity.this).getVideosData(userID);
        newVideoList = new ArrayList<>();

        for (int i = 0; i < videosData.size(); i++) {
            File file = new File(videosData.get(i));
            if (file.exists()) {
                newVideoList.add(videosData.get(i));

            }

        }

        if(newVideoList!=null){
            Collections.reverse(newVideoList);
        }

        binding.rvGallery.setLayoutManager(new LinearLayoutManager(GalleryActivity.this, LinearLayoutManager.VERTICAL, false));
        binding.rvGallery.setAdapter(adapter);

        // The empty-state text replaces the list when no stored file exists on disk.
        if (newVideoList.size() == 0) {
            binding.rvGallery.setVisibility(View.GONE);
            binding.thereIsNoVideo.setVisibility(View.VISIBLE);
        } else {
            binding.rvGallery.setVisibility(View.VISIBLE);
            binding.thereIsNoVideo.setVisibility(View.GONE);
        }

    }

    /**
     * Handled only between onStart and onStop, while registered; it rebuilds newVideoList as
     * setAdapter does, and clear() expects the list to be non-null already.
     */
    @Subscribe
    public void onEventBusModel(Gallery model) {
        String userID = PreferenceConnector.readString("PREF_USER_ID", "", this);


        ArrayList<String> videosData = new VidivDatabase(GalleryActivity.this).getVideosData(userID);
        newVideoList.clear();
        newVideoList = new ArrayList<>();

        for (int i = 0; i < videosData.size(); i++) {
            File file = new File(videosData.get(i));
            if (file.exists()) {
                newVideoList.add(videosData.get(i));

            }

        }
        if(newVideoList!=null){
            Collections.reverse(newVideoList);
        }

        binding.rvGallery.setLayoutManager(new LinearLayoutManager(GalleryActivity.this, LinearLayoutManager.VERTICAL, false));
        binding.rvGallery.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        if (newVideoList.size() == 0) {
            binding.rvGallery.setVisibility(View.GONE);
            binding.thereIsNoVideo.setVisibility(View.VISIBLE);
        } else {
            binding.rvGallery.setVisibility(View.VISIBLE);
            binding.thereIsNoVideo.setVisibility(View.GONE);
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here matches unregistration in onStop, so Gallery events are delivered only
        // while the screen is started.
        EventBus.getDefault().register(this);

    }

    @Override
    public void createdThumbnail(final String path) {
    }

    @Override
    public void creatingThumbnail() {
    }

    /**
     * The Cancel button only closes the dialog; it does not stop an upload.
     */
    public void showBackPressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("please wait video is uploading ");
        builder.setTitle("Video Status");
        builder.setCancelable(false);
        builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                dialogInterface.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void showDisconnectedDialog() {
        String message = getString(R.string.noInternet);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The wording depends on whether a service instance is held; in both cases Cancel returns
        // to HomeActivity and finishes this screen.
        if (myService != null) {
            builder.setMessage("your internet connection is failed, please upload video again");
            builder.setTitle("Video Status");
        } else {
            builder.setMessage(message);
            builder.setTitle("Not Connected");
        }


        builder.setCancelable(false);
        builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(GalleryActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shown when the FAILED status arrives and the service reports type 1.
     */
    public void showFailedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Video Status");
        builder.setMessage("your internet connection is failed, please upload video again");
        builder.setCancelable(false);
        builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(GalleryActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Keeps the model for the status observer and the delayed runnable; the notify call acts on
     * the old adapter just before it is replaced by one built over this model.
     */
    @Override
    public void onSuccess(final MyVideoModel model) {
        myVideoModel = model;
        binding.rvGallery.setLayoutManager(new LinearLayoutManager(GalleryActivity.this, LinearLayoutManager.VERTICAL, false));
        adapter.notifyDataSetChanged();
        adapter = new GalleryAdapter(GalleryActivity.this, model, GalleryActivity.this, mCustomProgressDialog);
        binding.rvGallery.setAdapter(adapter);
        // The empty state is shown only when the server returned no rows and no recording is
        // pending, because a recording gets a local row two seconds later.
        if (model.getRow().isEmpty() && !getIntent().hasExtra("outputFilePath")) {
            binding.rvGallery.setVisibility(View.GONE);
            binding.thereIsNoVideo.setVisibility(View.VISIBLE);
        }

        // Each list load replaces the observer, so one status is handled once.
        viewModel.getLiveStatus().removeObservers(GalleryActivity.this);
        viewModel.getLiveStatus().observe(GalleryActivity.this, new Observer<AwsService.STATUS>() {
            @Override
            public void onChanged(AwsService.STATUS s) {
                Log.d(TAG, "onChanged: " + s);
                // Every status reads myService, which is set once the binder observer has received
                // the service.
                Log.d(TAG, "onChanged: thumbnail " + myService.getThumbnail());
                if (s == AwsService.STATUS.THUMBNAIL_DONE) {

                    // Row 0 is the local row: the runnable below puts it at index 0 when server
                    // rows exist, or as the only row when none do.
                    myVideoModel.getRow().get(0).setUserThumbnail(myService.getThumbnail());
                    adapter.setAwsService(myService);
                    if (connectionCheck.isNetworkConnected()) {
                        Log.d(TAG, "onChanged: calling now upload thumbnail");
                        // The thumbnail upload is called with 0 and the recorded video with 1, and
                        // both start only when the network is up.
                        myService.uploadToServer(GalleryActivity.this, myService.getThumbnail(), 0);
                        myService.uploadToServer(GalleryActivity.this, outputFilePath, 1);
                    }

                }
                if (s == AwsService.STATUS.FAILED) {
                    // A FAILED status shows the dialog only when getServicetype() returns 1; the
                    // status is still stored below in every case.
                    if (myService.getServicetype() == 1) {

                        Log.e(TAG, s.toString());

                        showFailedDialog();
                    }

                }
                if (s == AwsService.STATUS.INPROGRESS) {
                    // inprogress_status keeps the latest of INPROGRESS, FAILED or VIDEO_DONE.
                    PreferenceConnector.writeString("inprogress_status", s.toString(), GalleryActivity.this);
                }

                if (s == AwsService.STATUS.FAILED) {
                    PreferenceConnector.writeString("inprogress_status", s.toString(), GalleryActivity.this);
                }
                if (s == AwsService.STATUS.VIDEO_DONE) {
                    PreferenceConnector.writeBoolean("IS_SUBSCRIPTION_LOCAL", false, GalleryActivity.this);
                    PreferenceConnector.writeString("inprogress_status", s.toString(), GalleryActivity.this);
                    adapter.notifyDataSetChanged();
                    // The details are posted one second after VIDEO_DONE, on the main thread's
                    // Handler.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG, "run: calling now upload api data to server");
                            uploadVideoDetailsToServer();

                        }
                    }, 1000);


                }
            }
        });

        // After two seconds the loader is closed and, once the upload service is bound, the local
        // row is inserted and its thumbnail made.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mCustomProgressDialog.dismissDialog();

                Random r = new Random();
                // A local row id: nextInt(1000000) gives 0 to 999999, so the result lies between
                // 20 and 1000019.
                int result = r.nextInt(1000000) + 20;

                // Nothing is added if there is no recording path or if the service is not yet
                // bound when the two seconds pass.
                if (getIntent() != null && getIntent().hasExtra("outputFilePath") && myService != null) {

                    // With server rows, the local row goes first with an empty thumbnail, which
                    // THUMBNAIL_DONE fills; with none, it is appended using the video path as its
                    // thumbnail.
                    if (myVideoModel.getRow().size() > 0) {
                        MyVideoModel.Row row = new MyVideoModel.Row();
                        row.setUserVideo(outputFilePath);
                        row.setUserThumbnail("");
                        row.setLocalVideo(true);
                        row.setId(result);
                        row.setCreated(getIntent().getStringExtra("created"));
                        row.setPayment_status(0);
                        myVideoModel.getRow().add(0, row);
                        adapter.setAwsService(myService);
                        adapter.notifyDataSetChanged();
                    } else {
                        MyVideoModel.Row row = new MyVideoModel.Row();
                        row.setUserVideo(outputFilePath);
                        row.setUserThumbnail(outputFilePath);
                        row.setCreated(getIntent().getStringExtra("created"));
                        row.setLocalVideo(true);
                        row.setId(result);
                        row.setPayment_status(0);
                        myVideoModel.getRow().add(row);
                        adapter.setAwsService(myService);
                        adapter.notifyDataSetChanged();

                    }

                    // The result comes back through getLiveStatus as THUMBNAIL_DONE, which starts
                    // the uploads.
                    myService.createThumbnail(GalleryActivity.this, outputFilePath, inputCompressPath, 2);

                }


            }
        }, 2000);


    }


    /**
     * Sends the user id, questions, the paths stored under videopath and thumbpath, and the same
     * UTC time as created and updated; offline, nothing is sent and nothing is shown.
     */
    public void uploadVideoDetailsToServer() {
        if (connectionCheck.isNetworkConnected()) {
            JSONObject data = new JSONObject();
            try {
                data.put("user_id", PreferenceConnector.readString("PREF_USER_ID", "", this));
                data.put("question", jsonArray);
                data.put("user_video", PreferenceConnector.readString("videopath", "", this));
                data.put("user_thumbnail", PreferenceConnector.readString("thumbpath", "", this));
                data.put("created", Utility.utcformate());
                data.put("updated", Utility.utcformate());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The loader and request run even if a put threw, since they sit outside the try.
            showLoader();
            LoginPresenter loginPresenter = new LoginPresenter();
            loginPresenter.uploadQuestion(this, this, data);

        }
    }

    public void testDialog() {


        AlertDialog dialog = new AlertDialog.Builder(this)
                .setPositiveButton(android.R.string.ok, null)
                .setTitle("Dummy Dialog")
                .setMessage(Html.fromHtml("ssjs jkll ljslk kljs jklsjklfsj  <a href=\"http://www.google.com\">Check this link out</a>")
                ).create();

        dialog.show();


        // make the textview clickable. must be called after show()
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());


    }

    /**
     * Restarting with a plain intent reloads the list; the new instance has no recording extras,
     * so it adds no local row and starts no service.
     */
    @Override
    public void onDeleteSuccess(int questionId) {
        mCustomProgressDialog.dismissDialog();
        startActivity(new Intent(GalleryActivity.this, GalleryActivity.class));
        finish();
    }

    @Override
    public void onDeleteError(String error) {
        // On a failed delete only the loader closes; the list stays as it was.
        mCustomProgressDialog.dismissDialog();
    }

    @Override
    public void onSuccess(String message) {
        // Handles the reply to uploadVideoDetailsToServer.
        mCustomProgressDialog.dismissDialog();
        // After the uploaded details are accepted, the list is fetched again so the new server row
        // replaces the local one; without its recording the reload adds no local row again.
        getIntent().removeExtra("outputFilePath");
        getMyVideos();
    }

    @Override
    public void onError(String error) {
        // Any error reported here hides the list and shows the empty-state text.
        mCustomProgressDialog.dismissDialog();
        binding.rvGallery.setVisibility(View.GONE);
        binding.thereIsNoVideo.setVisibility(View.VISIBLE);

    }

    /**
     * Same request as in onCreate; offline, a snackbar replaces the disconnected dialog.
     */
    void getMyVideos() {

        if (connectionCheck.isNetworkConnected()) {
            JSONObject data = new JSONObject();
            try {
                data.put("id", Integer.parseInt(PreferenceConnector.readString("PREF_USER_ID", "", this)));
                data.put("limit", "0,1000");
                showLoader();
                GetMyVideoPresenter getMyVideoPresenter = new GetMyVideoPresenter();
                getMyVideoPresenter.getMyVideo(this, this, data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Utility.showSnackbar(GalleryActivity.this, binding.getRoot(), getResources().getString(R.string.noInternet));
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate; the unbind uses the same view-model connection
        // that was bound.
        unregisterReceiver(connectivityReceiver);
        if (serviceBound) {
            unbindService(viewModel.getServiceConnection());
        }
        super.onDestroy();
    }

    @Override
    public void onDelete(final int i) {
        // Called by the adapter with the row id; the id goes to DeletePresenter as "id", and
        // success restarts this screen.
        if (connectionCheck.isNetworkConnected()) {
            JSONObject data = new JSONObject();
            try {
                data.put("id", i);
                showLoader();
                DeletePresenter deletePresenter = new DeletePresenter();
                deletePresenter.delete(this, this, data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Utility.showSnackbar(GalleryActivity.this, binding.getRoot(), getResources().getString(R.string.noInternet));
        }
    }
}
