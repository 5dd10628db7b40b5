// Stand-in for android-async-http's AsyncHttpClient (com.loopj.android.http.AsyncHttpClient); hands on to 1.4.9.
package com.d.a.a;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;

public class a_2 {
    private final AsyncHttpClient client = new AsyncHttpClient();

    public a_2() {
        // The client does not read Java's proxy settings by itself, so they are applied here.
        String proxyHost = System.getProperty("http.proxyHost");
        if (proxyHost != null && proxyHost.length() > 0) {
            client.setProxy(proxyHost, Integer.parseInt(System.getProperty("http.proxyPort", "80")));
        }
    }

    /** setTimeout(int). */
    public void a(int timeout) {
        client.setTimeout(timeout);
    }

    /** setEnableRedirects(boolean). */
    public void a(boolean enableRedirects) {
        client.setEnableRedirects(enableRedirects);
    }

    /** setUserAgent(String). */
    public void a(String userAgent) {
        client.setUserAgent(userAgent);
    }

    /** get(Context, String, RequestParams, ResponseHandlerInterface). */
    public void a(Context context, String url, p params, c responseHandler) {
        client.get(context, url, params.params, responseHandler.handler);
    }
}
