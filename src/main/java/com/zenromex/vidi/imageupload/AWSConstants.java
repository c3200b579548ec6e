/*
 * Holds the upload bucket name and its video path; the URL helpers return the given id unchanged.
 */
package com.zenromex.vidi.imageupload;

public class AWSConstants {

    public static String AWSBucketName = "parlie";
    public static String AWSVideoUploadURL = AWSBucketName + "/videos";


    public static String getImageURL(String id) {

        return id;
    }

    public static String getVideoURL(String id) {


        return id;
    }

    public static String getFilesURL(String id) {

        return id;
    }

}
