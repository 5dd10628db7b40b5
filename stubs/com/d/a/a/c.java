// Stand-in for android-async-http's AsyncHttpResponseHandler (com.loopj.android.http.AsyncHttpResponseHandler); hands on to 1.4.9.
package com.d.a.a;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public abstract class c {
    // Made on the caller's thread, so the answers come back on that thread's looper.
    final AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {
        @Override
        public void onStart() {
            c.this.a();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            c.this.a(statusCode, headersOf(headers), responseBody);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            c.this.a(statusCode, headersOf(headers), responseBody, error);
        }

        @Override
        public void onFinish() {
            c.this.b();
        }
    };

    /** onStart(). */
    public void a() {
    }

    /** onSuccess(int, Header[], byte[]). */
    public abstract void a(int statusCode, a.a.a.a.e_2[] headers, byte[] responseBody);

    /** onFailure(int, Header[], byte[], Throwable). */
    public abstract void a(int statusCode, a.a.a.a.e_2[] headers, byte[] responseBody, Throwable error);

    /** onFinish(). */
    public void b() {
    }

    private static a.a.a.a.e_2[] headersOf(Header[] headers) {
        if (headers == null) {
            return null;
        }
        a.a.a.a.e_2[] result = new a.a.a.a.e_2[headers.length];
        for (int i = 0; i < headers.length; i++) {
            result[i] = new a.a.a.a.e_2();
        }
        return result;
    }
}
