/*
 * Holds the server root address as a package-private constant for the retrofit package.
 */
package com.zenromex.vidi.retrofit;

class WebUrls {

    public static final String baseUrl = "https://203.0.113.10:3000/";


}
