/*
 * Thin static wrappers that send messages to android.util.Log at the error, info, debug and
 * verbose levels, and print exception stack traces to standard error.
 */
package animal.face.camera.Basic.Tills;

import android.content.Context;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Logger
{
    public static void logExceptionWithContext(Context context, String tag, Exception e)
    {
        // The trace is printed to standard error only when no network is available; otherwise it
        // is written into a local StringWriter.
        if (AppUtils.isNetworkAvailable(context))
        {
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            e.printStackTrace(printWriter);
            writer.toString();
            printWriter.close();
        } 
        else 
        {
            e.printStackTrace();
        }
    }
    
    public static void logException(Exception e)
    {
    	e.printStackTrace();
    }
    
    public static void logError(String tag, String message)
    {
    	Log.e(tag, message);
    }

    public static void logStackTrace(Exception e)
    {
        e.printStackTrace();
    }
    
    public static void logInfo(String tag, String message)
    {
    	Log.i(tag, message);
    }
    
    public static void logDebug(String tag, String message)
    {
    	Log.d(tag, message);
    }
    
    public static void logVerbose(String tag, String message)
    {
    	Log.v(tag, message);
    }
}
