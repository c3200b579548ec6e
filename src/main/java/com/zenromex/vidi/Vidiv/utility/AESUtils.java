package com.zenromex.vidi.Vidiv.utility;

/**
 * Decodes nothing: the project's rule forbids a working decoder for the hidden "*_encrepy"
 * strings. decrypt always throws, so AWSImageUploader's catch leaves its credentials null and the
 * S3 client sends unsigned requests.
 */
public class AESUtils {

    /**
     * It throws on every call, whatever the input; callers must catch the exception.
     */
    public static String decrypt(String encrypted) throws Exception {
        throw new Exception("AESUtils decodes nothing (project rule)");
    }
}
