/*
 * A static flag that suppressFor sets and a delayed runnable clears, read through isSuppressed.
 */
package animal.face.camera.Basic.Tills;

import android.os.Handler;

public class TimedFlag
{
    private static boolean suppressed = false;
    /**
     * Created at class load, on the Looper of the thread that loads the class.
     */
    private static Handler handler = new Handler();

    static Runnable resetRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            suppressed = false;
        }
    };

    public static void suppressFor(long delayMillis)
    {
        suppressed = true;
        // Earlier posts are not removed, so suppressFor(5000) followed a second later by
        // suppressFor(10000) clears the flag at 5 seconds.
        handler.postDelayed(resetRunnable, delayMillis);
    }

    public static boolean isSuppressed()
    {
        return suppressed;
    }
}
