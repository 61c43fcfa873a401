/*
 * Holds the two changeable base URLs that request code puts in front of endpoint paths, and
 * setBaseUrls replaces both together.
 */
package com.norbetro.ydbleapi.httpclient;

public class ApiConfig {
    public static String saasBaseUrl = "https://saas-sdk.lockvendor.example/";
    public static String passportBaseUrl = "https://passport.lockvendor.example/";

    public static void setBaseUrls(String saasUrl, String passPortUrl){
        saasBaseUrl = saasUrl;
        passportBaseUrl = passPortUrl;
    }


}
