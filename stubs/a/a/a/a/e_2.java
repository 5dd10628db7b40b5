// Stand-in for the HTTP Header (cz.msebera.android.httpclient.Header) that android-async-http hands to its handlers.
package a.a.a.a;

import cz.msebera.android.httpclient.Header;

public class e_2 {
    private final Header header;

    public e_2(Header header) {
        this.header = header;
    }
}
