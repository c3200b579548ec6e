/*
 * Binds a list of user video rows to gallery cards, showing either a server video with its
 * feedback state or a local video whose upload progress comes from an AwsService. The activity,
 * progress dialog, model and selected position are static, so every instance and the static share
 * helpers read whatever the latest constructor or bind wrote. Sharing runs as a chain: the share
 * button unbinds and rebinds the download service, and the connection callback either shares an
 * existing file at once through shareVideoIntent or starts a download. Deletion and subscription
 * are handed to the DeleteVideo callback and to SubscriptionDialog.
 */
package com.zenromex.vidi.Vidiv.adapter;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.StrictMode;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.activity.GalleryActivity;
import com.zenromex.vidi.Vidiv.activity.VideoPlayerActivity;
import com.zenromex.vidi.Vidiv.dialog.SubscriptionDialog;
import com.zenromex.vidi.Vidiv.loader.CustomProgressDialog;
import com.zenromex.vidi.Vidiv.model.MyVideoModel;
import com.zenromex.vidi.Vidiv.preferences.PreferenceConnector;
import com.zenromex.vidi.Vidiv.utility.Utility;
import com.zenromex.vidi.databinding.GalleryAdapterLayoutBinding;
import com.zenromex.vidi.download.DownloadTabataVideoBeforeLoad;
import com.zenromex.vidi.service.AwsService;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {


    /**
     * Static and overwritten by each constructor, so the latest adapter's activity is the one used
     * by every instance and by the static service helpers.
     */
    public static GalleryActivity activity;
    public static CustomProgressDialog customProgressDialog;
    private static final String TAG = GalleryAdapter.class.getName();
    /**
     * Shared by every instance; the three-argument constructor leaves it as last assigned, so a
     * model must already be set before items are counted or bound.
     */
    public static MyVideoModel model;
    /**
     * Holds only the most recently inflated binding; each holder keeps its own binding, and that
     * is the one binding uses.
     */
    GalleryAdapterLayoutBinding viewDataBinding;
    DeleteVideo deleteVideo;
    /**
     * Written on every bind and by the share button, and read later by the service connection and
     * shareVideoIntent.
     */
    public static int pos;
    /**
     * Stored for callers only; binding chooses the local or server layout per row from
     * isLocalVideo, not from this flag.
     */
    private boolean isLocal = false;
    /**
     * Must be set through setAwsService before any local row binds, because the local branch reads
     * its status without a null check.
     */
    private AwsService myservice;

    public GalleryAdapter(GalleryActivity activity, DeleteVideo deleteVideo, CustomProgressDialog customProgressDialog) {
        GalleryAdapter.activity = activity;
        this.deleteVideo = deleteVideo;
        GalleryAdapter.customProgressDialog = customProgressDialog;
    }

    public GalleryAdapter(GalleryActivity activity, MyVideoModel model, DeleteVideo deleteVideo, CustomProgressDialog customProgressDialog) {
        GalleryAdapter.activity = activity;
        this.deleteVideo = deleteVideo;
        GalleryAdapter.model = model;
        GalleryAdapter.customProgressDialog = customProgressDialog;
    }

    public void setAwsService(AwsService myservice) {
        this.myservice = myservice;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        viewDataBinding =
                DataBindingUtil.inflate(LayoutInflater.from(activity),
                        R.layout.gallery_adapter_layout, parent, false);
        return new ViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each row takes one of two layouts: a server row with delete, share and feedback actions,
        // or a local row that shows upload progress instead.
        if (!model.getRow().get(position).isLocalVideo()) {
            pos = position;
            holder.binding.uploadingLl.setVisibility(View.GONE);
            Picasso.with(activity).load(model.getRow().get(position).getUserThumbnail()).placeholder(R.mipmap.logo_splash).into(holder.binding.ivVideo);
            // Label rules: payment_status 1 gives "Sent for Feedback", upgraded to "Review
            // Feedback" when feedback_status is also 1; any other payment status gives "Get
            // Feedback".
            if (model.getRow().get(position).getPayment_status() == 1) {
                holder.binding.txtFeedback.setText("Sent for Feedback");
                if (model.getRow().get(position).getFeedback_status() == 1) {
                    holder.binding.txtFeedback.setText("Review Feedback");
                }
            } else {
                holder.binding.txtFeedback.setText("Get Feedback");
            }
            // Time and date are filled only for a non-empty video path; otherwise those views keep
            // whatever text they already hold.
            if (model.getRow().get(position).getUserVideo() != null &&
                    !model.getRow().get(position).getUserVideo().equalsIgnoreCase("")) {
                try {
                    Long time = Utility.getTimeVideo(model.getRow().get(position).getUserVideo());
                    // getTimeVideo yields milliseconds; for 125000 ms the minutes are 2 and the
                    // seconds 125 % 60 = 5, shown as "Time 2:5" with no zero padding.
                    long timeSeconds = TimeUnit.MILLISECONDS.toSeconds(time) % 60;
                    long timeMinute = TimeUnit.MILLISECONDS.toMinutes(time);
                    holder.binding.time.setText("Time " + timeMinute + ":" + timeSeconds);
                } catch (IllegalStateException illegalStateException) {
                    Log.d("GalleryAdapter", "onBindViewHolder: " + illegalStateException.getMessage());
                }
                try {
                    // created is UTC (Utility.utcformate); the date shows in the device zone.
                    Date d = Utility.parseUtc(model.getRow().get(position).getCreated());
                    SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
                    holder.binding.date.setText("Date " + sdf1.format(d));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // Deleting asks for confirmation first; only the positive button reaches the callback.
            holder.binding.deleteRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(activity);
                    alertDialogBuilder.setMessage(R.string.do_you_want_to_delete_this_video);
                    alertDialogBuilder.setPositiveButton(R.string.yes,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    // The row id, not the adapter position, goes to the callback,
                                    // so the receiver decides how the list changes.
                                    deleteVideo.onDelete(model.getRow().get(position).getId());
                                    arg0.dismiss();
                                }
                            });
                    alertDialogBuilder.setNegativeButton(R.string.no,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                }
                            });

                    android.app.AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();

                }
            });
            holder.binding.shareRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Set again here because binding other rows overwrites pos after this row was
                    // bound; the connection callback reads it to pick the video.
                    pos = position;
                    // Unbinding first ends any earlier binding and resets isBound, so the
                    // following bind starts a fresh connection that reads the updated pos.
                    stopDownloadService();
                    startDownloadService();
                }
            });

            holder.binding.ivVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, VideoPlayerActivity.class);
                    intent.putExtra("VIDEO_PATH", model.getRow().get(position).getUserVideo());
                    intent.putExtra("FROM", "FROM_GALLERY");
                    activity.startActivity(intent);
                }
            });

            holder.binding.feedbackRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Three outcomes: paid and answered opens the answer, paid but unanswered does
                    // nothing, unpaid opens the subscription dialog.
                    if (model.getRow().get(position).getPayment_status() == 1) {
                        if (model.getRow().get(position).getFeedback_status() == 1) {
                            if (model.getRow().get(position).getAdminAnswerType().equalsIgnoreCase("text")) {
                                TextView tv = new TextView(activity);
                                tv.setText(Html.fromHtml(model.getRow().get(position).getAdminAnswer()));
                                // The dialog's message view exists only after show(), so the
                                // chained call looks it up from the shown dialog and sets
                                // LinkMovementMethod there to make links in the HTML answer
                                // clickable.
                                tv.setMovementMethod(LinkMovementMethod.getInstance());
                                ((TextView) new AlertDialog.Builder(activity)
                                        .setTitle("Review Feedback")
                                        .setMessage(Html.fromHtml(model.getRow().get(position).getAdminAnswer()))
                                        .setPositiveButton(android.R.string.ok,
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog,
                                                                        int which) {
                                                    }
                                                })
                                        .show()
                                        .findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
                            } else {
                                // A non-text answer is treated as a video and played from the
                                // admin video path.
                                Intent intent = new Intent(activity, VideoPlayerActivity.class);
                                intent.putExtra("VIDEO_PATH", model.getRow().get(position).getAdmin_video());
                                intent.putExtra("FROM", "FROM_GALLERY");
                                activity.startActivity(intent);
                            }
                        }
                    } else {
                        Log.e(TAG, "onSubcriptionClick: " + model.getRow().get(position).getId().toString());
                        // The false flag marks a server row; the local branch passes true.
                        SubscriptionDialog.display(activity.getSupportFragmentManager(), model.getRow().get(position).getId().toString(), false);
                    }
                }
            });

        } else {

            // Local rows show the uploading strip and take their labels from stored preferences
            // and the upload service.
            holder.binding.uploadingLl.setVisibility(View.VISIBLE);

            // For local rows the label comes from the stored subscription flag, not from the row's
            // payment fields.
            if (PreferenceConnector.readBoolean("IS_SUBSCRIPTION_LOCAL", false, activity)) {
                holder.binding.txtFeedback.setText("Sent for Feedback");
            } else {
                holder.binding.txtFeedback.setText("Get Feedback");
            }
            // Unlike the server branch, no IllegalStateException is caught here, so a failing
            // duration lookup escapes the bind.
            Long time = Utility.getTimeVideo(model.getRow().get(position).getUserVideo());
            long timeSeconds = TimeUnit.MILLISECONDS.toSeconds(time) % 60;
            long timeMinute = TimeUnit.MILLISECONDS.toMinutes(time);
            holder.binding.time.setText("Time " + timeMinute + ":" + timeSeconds);

            // Used only when the row has no creation time; it is formatted and parsed back so such
            // rows show the current date in the device zone.
            String utcNow = Utility.utcformate();
            Log.e(TAG, "onBindViewHolder: " + model.getRow().get(position).getCreated());
            try {
                if (!model.getRow().get(position).getCreated().isEmpty()) {
                    Date d = Utility.parseUtc(model.getRow().get(position).getCreated());
                    SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
                    holder.binding.date.setText("Date " + sdf1.format(d));
                } else {
                    SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
                    holder.binding.date.setText("Date " + sdf1.format(Utility.parseUtc(utcNow)));
                }
            } catch (ParseException p) {
                p.printStackTrace();
                Log.e(TAG, "onBindViewHolder: ex " + p.getMessage());
            }
            // Only STARTED and VIDEO_DONE change the views; any other status leaves the progress
            // views as they were.
            if (myservice.status == AwsService.STATUS.STARTED) {
                holder.binding.uploadingDots.initView();
                holder.binding.uploadImg.setImageDrawable(activity.getResources().getDrawable(R.drawable.uploading));
                holder.binding.uploadTxt.setText("Uploading");
            }

            if (myservice.status == AwsService.STATUS.VIDEO_DONE) {
                holder.binding.uploadImg.setImageDrawable(activity.getResources().getDrawable(R.drawable.successfully));
                holder.binding.uploadTxt.setText("Successfully");
                holder.binding.uploadTxt.setTextColor(activity.getResources().getColor(R.color.green));
                holder.binding.uploadingDots.setVisibility(View.GONE);

                // Upload finished: remove the temporary video files and reset the upload state
                String outputFilePath = PreferenceConnector.readString("outputFilePath", "", activity);
                String inputCompressPath = PreferenceConnector.readString("inputCompressPath", "", activity);

                Log.e(TAG, "" + outputFilePath);
                Log.e(TAG, "" + inputCompressPath);
                File originalFile = new File(outputFilePath);
                if (originalFile.exists()) {
                    originalFile.delete();
                }

                File deleteFileFromNew = new File(inputCompressPath);
                if (deleteFileFromNew.exists()) {
                    deleteFileFromNew.delete();
                }

                // This cleanup runs on every bind of a local row while the status stays
                // VIDEO_DONE, so it repeats rather than running once per upload.
                PreferenceConnector.writeString("inputCompressPath", "", activity);
                PreferenceConnector.writeString("outputFilePath", "", activity);
                PreferenceConnector.writeString("json_questions", "", activity);
                PreferenceConnector.writeString("inprogress_status", "DONE", activity);

            }
            pos = position;

            // With no thumbnail, the video path itself is given to Picasso and centred inside;
            // otherwise the thumbnail is loaded as a local file and centred.
            if (model.getRow().get(position).getUserThumbnail().equals("")) {
                holder.binding.ivVideo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                Picasso.with(activity).load(model.getRow().get(position).getUserVideo()).placeholder(R.mipmap.logo_splash).into(holder.binding.ivVideo);
            } else {
                holder.binding.ivVideo.setScaleType(ImageView.ScaleType.CENTER);
                Picasso.with(activity).load(new File(model.getRow().get(position).getUserThumbnail())).placeholder(R.mipmap.logo_splash).into(holder.binding.ivVideo);
            }
            holder.binding.ivVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, VideoPlayerActivity.class);
                    intent.putExtra("VIDEO_PATH", model.getRow().get(position).getUserVideo());
                    intent.putExtra("thumbnail", model.getRow().get(position).getUserThumbnail());
                    intent.putExtra("FROM", "FROM_GALLERY");
                    activity.startActivity(intent);

                }

            });

            holder.binding.feedbackRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only unpaid local rows react, opening the subscription dialog with the local
                    // flag set.
                    if (model.getRow().get(position).getPayment_status() != 1) {
                        SubscriptionDialog.display(activity.getSupportFragmentManager(),
                                model.getRow().get(position).getId().toString(), true);
                    }
                }
            });

        }
    }


    /**
     * Expects two arguments, the file URL then the file name; the download runs off the main
     * thread and the share chooser opens afterwards on it.
     */
    private class ShareVideo extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... strings) {
            // Kept in a field so onPostExecute can build the shared URI from it; AsyncTask makes
            // writes in doInBackground visible to onPostExecute.
            name = strings[1];
            shareVideoFile(strings[0], strings[1]);

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Runs on the main thread once the copy has finished, offering the file to a chooser
            // as video/mp4.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/DIRECTORY_DOWNLOADS/Awesome_Wp_Video/" + name));
            shareIntent.setType("video/mp4");
            Intent chooser = Intent.createChooser(shareIntent, null);
            activity.startActivity(chooser);
            super.onPostExecute(s);
        }
    }

    String name = "";

    /**
     * Downloads fileurl with a GET request and writes the body into filename inside the public
     * Downloads folder's parlie_video directory.
     */
    private void shareVideoFile(String fileurl, String filename) {

        try {
            String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    + File.separator + "parlie_video";
            File myDir = new File(root);
            URL url = new URL(fileurl);
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestMethod("GET");
            c.setDoOutput(true);
            c.connect();
            FileOutputStream f = new FileOutputStream(new File(myDir, filename));

            InputStream in = c.getInputStream();

            byte[] buffer = new byte[1024];
            int len = 0;
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            while ((len = in.read(buffer)) > 0) {
                f.write(buffer, 0, len);
            }
            f.close();
        } catch (IOException e) {
            Log.d("Error....", e.toString());
        }
    }


    @Override
    public int getItemCount() {
        // Size of the shared model's row list; model must be non-null here.
        return model.getRow().size();
    }

    /**
     * Keeps the generated binding so binding reaches every card view through its fields.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        GalleryAdapterLayoutBinding binding;

        public ViewHolder(GalleryAdapterLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Tracks this connection's binding for every adapter, because the connection itself is static.
     */
    public static Boolean isBound = false;
    /**
     * One connection is shared by all adapters; its callback always serves the row at the current
     * pos.
     */
    public static ServiceConnection downloadServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            isBound = true;
            // pos is the row whose share button was tapped.
            String url = model.getRow().get(pos).getUserVideo();
            String parts[] = url.split("/");
            // file name segment of the video URL
            String last = parts[4];
            // An already downloaded file skips the download: the dialog closes, the service is
            // unbound and the share chooser opens at once.
            if (new Utility().checkFileExist(new Utility().getNameFromUrl(last))) {
                customProgressDialog.dismissDialog();
                Log.d(TAG, "Stop Service" + model.getRow().get(pos).getUserVideo());
                GalleryAdapter.stopDownloadService();
                GalleryAdapter.shareVideoIntent();
                return;
            }
            // Otherwise the progress dialog stays shown while the bound service downloads the
            // video; no share is sent from this path.
            customProgressDialog.showDialog();
            Log.d(TAG, "downloading start " + model.getRow().get(pos).getUserVideo());
            DownloadTabataVideoBeforeLoad downloadService = ((DownloadTabataVideoBeforeLoad.LocalBinder) service).getService();
            downloadService.downloadFile(model.getRow().get(pos).getUserVideo());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this only when the service connection is lost unexpectedly, not on
            // unbindService, which is why stopDownloadService clears isBound itself.
            Log.v("App", "::stop");
            isBound = false;
        }
    };


    /**
     * Lets the hosting screen perform the deletion once the user confirms it for a row id.
     */
    public interface DeleteVideo {
        void onDelete(int id);
    }

    public static void startDownloadService() {
        // BIND_AUTO_CREATE starts the service if needed; onServiceConnected then arrives later on
        // the main thread.
        Intent intent = new Intent(activity, DownloadTabataVideoBeforeLoad.class);
        activity.bindService(intent, downloadServiceConnection, Context.BIND_AUTO_CREATE);
    }


    public static void stopDownloadService() {
        Log.v(TAG, "::Stop servicing");
        // Guarded by isBound because unbinding a connection that is not bound throws
        // IllegalArgumentException.
        if (isBound) {
            activity.unbindService(downloadServiceConnection);
            isBound = false;
        }
    }

    /**
     * Sends a local file path as a file URI together with promotional text, letting the user pick
     * the target app.
     */
    public void shareTheAppIntent(String path) {
        File newFile = new File(path);
        // Installing an empty VM policy disables StrictMode's file URI exposure check, so
        // Uri.fromFile can be placed in the intent without it throwing on newer Android versions.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "\nPowered by Vidora:\n"
                + "https://www.vidora.example/\n");
        Uri myUri = Uri.fromFile(newFile);
        shareIntent.putExtra(Intent.EXTRA_STREAM, myUri);
        shareIntent.setType("video/*");
        Intent chooser = Intent.createChooser(shareIntent, activity.getString(R.string.app_name));
        activity.startActivity(chooser);

    }

    private void shareVideo() {
        new ShareVideo().execute("");
    }

    /**
     * Closes the dialog, unbinds the download service and shares the downloaded copy of the video
     * at pos from the parlie_download folder.
     */
    public static void shareVideoIntent() {
        customProgressDialog.dismissDialog();
        Log.d(TAG, "Stop Service" + model.getRow().get(pos).getUserVideo());
        GalleryAdapter.stopDownloadService();
        String url = model.getRow().get(pos).getUserVideo();
        String parts[] = url.split("/");
        String path = parts[4];
        Uri uri = Uri.parse("content://" + Environment.getExternalStorageDirectory()
                + "/parlie_download/" + path);

        File file = new File(uri.getPath());
        // A failed download leaves no file, and nothing is shared.
        if (!file.exists()) {
            return;
        }
        Uri fileUri = uri;
        // From Android N on, the file is exposed through FileProvider under the given authority;
        // older versions send the parsed URI as is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(activity,
                    "androidx.databinding.library.baseAdapters.provider",
                    file);
        }
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // The grant flags let the receiving app open the FileProvider URI without holding storage
        // permission itself.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_STREAM, fileUri);
        share.setType("video/mp4");

        Intent chooser = Intent.createChooser(share, null);
        activity.startActivity(chooser);
    }

}
