// android-async-http 1.4.9's AsyncHttpClient with Java's http.proxyHost/http.proxyPort setting applied: the served client reads no Java proxy setting by itself.
package com.loopj.android.http;

public class SystemProxyAsyncHttpClient extends AsyncHttpClient {
    public SystemProxyAsyncHttpClient() {
        String proxyHost = System.getProperty("http.proxyHost");
        if (proxyHost != null && proxyHost.length() > 0) {
            setProxy(proxyHost, Integer.parseInt(System.getProperty("http.proxyPort", "80")));
        }
    }
}
