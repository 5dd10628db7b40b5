// Stand-in for the HTTP Header (cz.msebera.android.httpclient.Header) that android-async-http hands to its handlers.
package a.a.a.a;

public class e_2 {
}
