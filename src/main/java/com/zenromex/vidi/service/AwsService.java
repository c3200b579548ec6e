/*
 * Runs a bound service that drives one video submission through compression, thumbnail creation,
 * file upload and the question API, publishing each stage as a STATUS on a shared
 * GalleryActivityViewModel. A client binds, obtains the instance through MyBinder, and must call
 * setViewModel before starting any stage, because every callback pushes to viewModel without a
 * null check. createThumbnail and uploadToServer record servicetype, which the uploader callbacks
 * read to decide whether start and progress events reach the view model. The status field mirrors
 * the latest stage even when that stage is not forwarded.
 */
package com.zenromex.vidi.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Binder;
import android.os.IBinder;
import android.provider.MediaStore;
import android.util.Log;

import com.zenromex.vidi.Vidiv.utility.Utility;
import com.zenromex.vidi.imageupload.AWSImageUploader;
import com.zenromex.vidi.retrofit.ApiClient;
import com.zenromex.vidi.retrofit.ApiInterface;
import com.zenromex.vidi.viewmodel.GalleryActivityViewModel;
import com.zolad.videoslimmer.VideoSlimmer;

import java.io.File;
import java.net.SocketTimeoutException;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AwsService extends Service implements AWSImageUploader.AmazonAWSImageUploadInterface {
    private static final String TAG = AwsService.class.getName();
    private boolean progress = false;
    private Binder binder;
    /**
     * Last type passed to createThumbnail or uploadToServer; only type 1 forwards start and
     * progress events.
     */
    private int servicetype;
    private Context context;
    public STATUS status;
    private GalleryActivityViewModel viewModel;
    /**
     * Path of the persisted thumbnail, set just before THUMBNAIL_DONE is published.
     */
    public String thumbnail;

    public int getServicetype() {
        return servicetype;
    }

    public void setServicetype(int servicetype) {
        this.servicetype = servicetype;
    }

    public GalleryActivityViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(GalleryActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * The binder is made once, so every bind returns the same service instance.
     */
    public AwsService() {
        binder = new MyBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate: Service created");
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind: Service started");
        return binder;
    }


    public void createThumbnail(Context context, String videopath, String outputpath, int servicetype) {
        this.servicetype = servicetype;
        File file = new File(videopath);
        // An empty or missing file has length 0, so nothing is compressed and no status is
        // published.
        if (file.length() > 0) {
            VideoSlimmer.convertVideo(file.getPath(), outputpath, 200, 360, 2160000, new VideoSlimmer.ProgressListener() {
                @Override
                public void onStart() {
                    status = STATUS.STARTED;
                    viewModel.setStatus(status);
                }

                @Override
                public void onFinish(boolean result) {
                    // nextInt((10000 - 1) + 1) returns 0 to 9999, and adding 20 gives names from
                    // thumbnail_20 to thumbnail_10019.
                    String thumbnailName = "thumbnail_" + String.valueOf(new Random().nextInt((10000 - 1) + 1) + 20);
                    // The thumbnail is cut from the source video, not from the compressed output,
                    // and the result flag is not consulted.
                    Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(videopath,
                            MediaStore.Video.Thumbnails.MINI_KIND);

                    final String thumbnailPath = Utility.persistImage(thumbnail, thumbnailName, context);
                    Log.d(TAG, "onFinish: thumbnail path " + thumbnailPath);
                    status = STATUS.THUMBNAIL_DONE;
                    // Assigned before THUMBNAIL_DONE is posted, so an observer reacting to that
                    // status can read the path through getThumbnail.
                    AwsService.this.thumbnail = thumbnailPath;
                    viewModel.setStatus(status);
                }

                @Override
                public void onProgress(float percent) {
                    status = STATUS.INPROGRESS;
                    viewModel.setStatus(status);
                }
            });
        }

    }

    public void uploadToServer(Context context, String filepath, int servicetype) {
        Log.d(TAG, "uploadedToServer: " + filepath);
        // Recorded before the upload starts, because the uploader callbacks below read it.
        this.servicetype = servicetype;
        AWSImageUploader.uploadImageToAmazon(context, filepath, servicetype, this);
    }

    /**
     * Posts the question JSON asynchronously. Only an HTTP success whose body has status equal to
     * Success, ignoring case, yields UPLOADED_TO_SERVER. Every other outcome, including unreadable
     * or non-JSON bodies caught below, yields FAILED.
     */
    public void uploadQuestion(Context context, JSONObject jsonObject) {

        ApiInterface api = ApiClient.getInstance().getApiService();
        api.createQuestion(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        try {
                            if (response.isSuccessful()) {
                                String responseObject = response.body().string();
                                JSONObject json = new JSONObject(responseObject);

                                if (json.has("status") && json.getString("status").equalsIgnoreCase("Success")) {
                                    Log.d(TAG, "onResponse: api done ");
                                    status = STATUS.UPLOADED_TO_SERVER;
                                    viewModel.setStatus(status);
                                } else {
                                    Log.d(TAG, "onResponse: api failed ");
                                    status = STATUS.FAILED;
                                    viewModel.setStatus(status);
                                }

                            } else {
                                Log.d(TAG, "onResponse: api failed2 ");
                                status = STATUS.FAILED;
                                viewModel.setStatus(status);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            status = STATUS.FAILED;
                            viewModel.setStatus(status);

                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Timeouts and other failures both end in FAILED; only the log message
                        // differs.
                        if (t instanceof SocketTimeoutException) {
                            Log.d(TAG, "onResponse: api failed 3 ");
                            status = STATUS.FAILED;
                            viewModel.setStatus(status);
                        } else {
                            Log.d(TAG, "onResponse: api failed 4");
                            status = STATUS.FAILED;
                            viewModel.setStatus(status);
                        }
                    }
                });

    }

    @Override
    public void onStateChangedInProgress() {
        Log.d(TAG, "onStateChangedInProgress: type" + servicetype + " ");
        status = STATUS.STARTED;
        // Start events from other service types update status without notifying the view model.
        if (servicetype == 1) {

            viewModel.setStatus(status);
        }


    }

    @Override
    public void onStateChangedCompleted(String str) {
        Log.d(TAG, "onStateChangedCompleted: " + servicetype + " " + str);
        status = STATUS.VIDEO_DONE;
        // Completion is published and the service stopped only when the reported string contains
        // mp4, e.g. a name ending in .mp4; other completions just set VIDEO_DONE locally.
        if (str.contains("mp4")) {
            viewModel.setStatus(status);
            stopSelf();
        }
    }

    @Override
    public void onStateChangedFailed(String str) {
        Log.d(TAG, "onStateChangedFailed: " + str);

        // Failures are published for every service type but, unlike onError, leave the service
        // running.
        status = STATUS.FAILED;
        viewModel.setStatus(status);


    }

    public void isOnline() {

    }

    @Override
    public void onProgressChanged(int progress, long bytesCurrent, long bytesTotal) {
        Log.d(TAG, "onProgressChanged: " + progress + " servicetype " + servicetype);
        status = STATUS.INPROGRESS;
        if (servicetype == 1) {
            viewModel.setStatus(status);
        }

    }

    @Override
    public void onError(int id, Exception error) {
        Log.d(TAG, "onError: " + error.getMessage());
        status = STATUS.FAILED;
        viewModel.setStatus(status);
        stopSelf();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();


        Log.d(TAG, "onDestroy: service destroyed");
    }

    /**
     * Returns the service object itself, so the bound client calls its methods directly in the
     * same process.
     */
    public class MyBinder extends Binder {
        public AwsService getService() {
            return AwsService.this;
        }
    }


    /**
     * Stages in the order they are reached: STARTED and INPROGRESS during compression or upload,
     * THUMBNAIL_DONE after the thumbnail is saved, VIDEO_DONE after an mp4 upload,
     * UPLOADED_TO_SERVER after the question API succeeds, and FAILED from any stage.
     */
    public enum STATUS {
        STARTED, INPROGRESS, COMPLETED, FAILED, THUMBNAIL_DONE, VIDEO_DONE, UPLOADED_TO_SERVER

    }
}
