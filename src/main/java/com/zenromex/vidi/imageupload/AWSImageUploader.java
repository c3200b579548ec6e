/*
 * Uploads a local file to S3 with public read access and relays transfer events to a caller's
 * listener. The object key is built from the stored user id and the current time, credentials come
 * from decrypted string resources, and TransferUtility runs the upload. On completion the media
 * URL of the key is saved in preferences as either the thumbnail or the video path, and the S3 URL
 * is passed to the listener.
 */
package com.zenromex.vidi.imageupload;

import android.content.Context;
import android.util.Log;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.Protocol;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.preferences.PreferenceConnector;
import com.zenromex.vidi.Vidiv.utility.AESUtils;

import java.io.File;
import java.util.Calendar;

public class AWSImageUploader {
    private static final String TAG = AWSImageUploader.class.getName();


    /**
     * Indexed by the upload type: 0 gives .png, 1 gives .mp4, 2 gives .pdf.
     */
    public static String[] extension = {".png", ".mp4", ".pdf"};
    /**
     * Bucket per upload type, indexed the same way as extension.
     */
    public static String[] urls = {AWSConstants.AWSBucketName, AWSConstants.AWSBucketName};


    public static void uploadImageToAmazon(final Context context, String filePath, final int type, final AmazonAWSImageUploadInterface listener) {
        // Sets up the network-loss handler that TransferUtility expects to exist before transfers
        // start.
        TransferNetworkLossHandler.getInstance(context);
        Calendar cal = Calendar.getInstance();
        // The key is the user id, a slash, the current time in milliseconds and the extension:
        // user 42 at time 5000 with type 1 gives 42/5000.mp4.
        String timestamp = PreferenceConnector.readString("PREF_USER_ID", "", context) + "/" + cal.getTimeInMillis() + extension[type];
        BasicAWSCredentials credentials = null;
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setMaxErrorRetry(8);
        // Connection and socket timeouts are in milliseconds, so 501000 is a little over eight
        // minutes.
        clientConfiguration.setConnectionTimeout(501000);
        clientConfiguration.setSocketTimeout(501000);
        clientConfiguration.setProtocol(Protocol.HTTP);


        try {

            credentials = new BasicAWSCredentials(AESUtils.decrypt(context.getResources().getString(R.string.access_key_encrepy)), AESUtils.decrypt(context.getResources().getString(R.string.secret_key_encrepy)));

        } catch (Exception e) {
            e.printStackTrace();

        }

        final AmazonS3Client s3 = new AmazonS3Client(credentials, Region.getRegion(Regions.US_EAST_1));
        // The vidi.s3Endpoint system property, when present, points the client at another
        // endpoint.
        if (System.getProperty("vidi.s3Endpoint") != null) s3.setEndpoint(System.getProperty("vidi.s3Endpoint"));
        TransferUtility transferUtility = TransferUtility.builder().context(context).s3Client(s3).build();
        TransferObserver observer = null;
        try {
            File file = new File(filePath);

            // Enqueues the upload; events arrive later through the listener set below, and an
            // exception while starting is reported by the catch as a failed upload.
            observer = transferUtility.upload(urls[type], timestamp, file, CannedAccessControlList.PublicRead);
            // The final copy lets the anonymous listener detach itself.
            final TransferObserver finalObserver = observer;
            observer.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    if (state == TransferState.IN_PROGRESS) {
                        Log.d("Upload Status:", "in Progress");
                        listener.onStateChangedInProgress();
                    } else if (state == TransferState.COMPLETED) {
                        Log.d("Upload Status:", "success");
                        if (type == 0) {
                            // The stored path joins the vidi.mediaUrl property, or its default,
                            // with the key; type 0 is treated as the thumbnail and every other
                            // type as the video.
                            PreferenceConnector.writeString("thumbpath", System.getProperty("vidi.mediaUrl", "http://media-cdn.example/") + timestamp, context);
                        } else {
                            PreferenceConnector.writeString("videopath", System.getProperty("vidi.mediaUrl", "http://media-cdn.example/") + timestamp, context);
                        }
                        // Completion hands the listener the S3 object URL, not the media path
                        // stored above.
                        listener.onStateChangedCompleted(String.valueOf(s3.getUrl(urls[type], timestamp)));
                    } else if (state == TransferState.FAILED) {
                        Log.e("UploadStatus:", "failed");
                        listener.onStateChangedFailed("Failed to Upload Image");
                    } else if (state == TransferState.CANCELED) {
                        Log.e("UploadStatus:", "Cancelled");
                        listener.onStateChangedFailed("Upload Cancelled");
                    } else if (state == TransferState.WAITING_FOR_NETWORK) {
                        Log.e("Upload_Status:", "WAITING_FOR_NETWORK");
                        listener.onStateChangedFailed("WAITING_FOR_NETWORK");
                        // Waiting for network is reported as a failure and the listener is
                        // removed, so no later state or progress for this transfer reaches the
                        // caller.
                        finalObserver.cleanTransferListener();
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    // A total of 0 gives 0 instead of dividing; otherwise 250 of 1000 bytes gives
                    // 25.
                    long percentage = bytesTotal == 0 ? 0 : (bytesCurrent * 100) / bytesTotal;
                    Log.d("Upload percentage", "" + percentage);
                    listener.onProgressChanged(id, bytesCurrent, bytesTotal);
                }

                @Override
                public void onError(int id, Exception ex) {
                    listener.onError(id, ex);

                }
            });

        } catch (final Exception e) {
            Log.e(TAG, "uploadImageToAmazon: " + e.getMessage());
            listener.onStateChangedFailed("Failed to Upload Image");
        }
    }


    /**
     * Callbacks for one upload; onStateChangedFailed is passed a short message text.
     */
    public interface AmazonAWSImageUploadInterface {
        void onStateChangedCompleted(String downloadurl);

        void onStateChangedFailed(String downloadurl);

        void onStateChangedInProgress();

        void onProgressChanged(int id, long bytesCurrent, long bytesTotal);

        void onError(int id, Exception ex);
    }
}
