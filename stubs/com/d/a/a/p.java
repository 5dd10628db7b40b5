// Stand-in for android-async-http's RequestParams (com.loopj.android.http.RequestParams); hands on to 1.4.9.
package com.d.a.a;

import com.loopj.android.http.RequestParams;

public class p {
    final RequestParams params = new RequestParams();

    /** put(String, String). */
    public void a(String key, String value) {
        params.put(key, value);
    }
}
