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


    public static String[] extension = {".png", ".mp4", ".pdf"};
    public static String[] urls = {AWSConstants.AWSBucketName, AWSConstants.AWSBucketName};


    public static void UploadImageToAmazon(final Context context, String FilePath, final int type, final AmazonAWSImageUplodInterface listner) {
        TransferNetworkLossHandler.getInstance(context);
        String timestamp;
        Calendar cal;
        cal = Calendar.getInstance();
        timestamp = String.valueOf(PreferenceConnector.readString("PREF_USER_ID", "", context)) + "/" + cal.getTimeInMillis() + extension[type];
        BasicAWSCredentials credentials = null;
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setMaxErrorRetry(8);
        clientConfiguration.setConnectionTimeout(501000);
        clientConfiguration.setSocketTimeout(1 * 501000);
        clientConfiguration.setProtocol(Protocol.HTTP);


        try {

            credentials = new BasicAWSCredentials(AESUtils.decrypt(context.getResources().getString(R.string.access_key_encrepy)), AESUtils.decrypt(context.getResources().getString(R.string.secret_key_encrepy)));

        } catch (Exception e) {
            e.printStackTrace();

        }

        final AmazonS3Client s3 = new AmazonS3Client(credentials, Region.getRegion(Regions.US_EAST_1));
        if (System.getProperty("vidi.s3Endpoint") != null) s3.setEndpoint(System.getProperty("vidi.s3Endpoint"));
        TransferUtility transferUtility = TransferUtility.builder().context(context).s3Client(s3).build();
        TransferObserver observer = null;
        try {
            File file = new File(FilePath);

            observer = transferUtility.upload(urls[type], timestamp, file, CannedAccessControlList.PublicRead);
            final String finalTimestamp = timestamp;
            final TransferObserver finalObserver = observer;
            observer.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    if (state == TransferState.IN_PROGRESS) {
                        Log.d("Upload Status:", "in Progress");
                        listner.onStateChangedInProgress();
                    } else if (state == TransferState.COMPLETED) {
                        Log.d("Upload Status:", "success");
                        if (type == 0) {
                            PreferenceConnector.writeString("thumbpath", System.getProperty("vidi.mediaUrl", "http://media-cdn.example/") + finalTimestamp, context);
                        } else {
                            PreferenceConnector.writeString("videopath", System.getProperty("vidi.mediaUrl", "http://media-cdn.example/") + finalTimestamp, context);
                        }
                        listner.onStateChangedCompleted(String.valueOf(s3.getUrl(urls[type], finalTimestamp)));
                    } else if (state == TransferState.FAILED) {
                        Log.e("UploadStatus:", "failed");
                        listner.onStateChangedFailed("Failed to Upload Image");
                    } else if (state == TransferState.CANCELED) {
                        Log.e("UploadStatus:", "Cancelled");
                        listner.onStateChangedFailed("Upload Cancelled");
                    } else if (state == TransferState.WAITING_FOR_NETWORK) {
                        Log.e("Upload_Status:", "WAITING_FOR_NETWORK");
                        listner.onStateChangedFailed("WAITING_FOR_NETWORK");
                        finalObserver.cleanTransferListener();
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    long percentage = bytesTotal == 0 ? 0 : (bytesCurrent * 100) / bytesTotal;
                    Log.d("Upload percentage", "" + percentage);
                    listner.onProgressChanged(id, bytesCurrent, bytesTotal);
                }

                @Override
                public void onError(int id, Exception ex) {
                    listner.onError(id, ex);

                }
            });

        } catch (final Exception e) {
            Log.e(TAG, "UploadImageToAmazon: " + e.getMessage());
            listner.onStateChangedFailed("Failed to Upload Image");
        }
    }


    public interface AmazonAWSImageUplodInterface {
        void onStateChangedCompleted(String downloadurl);

        void onStateChangedFailed(String downloadurl);

        void onStateChangedInProgress();

        void onProgressChanged(int id, long bytesCurrent, long bytesTotal);

        void onError(int id, Exception ex);
    }
}
