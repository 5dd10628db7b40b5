package animal.face.camera;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import animal.face.camera.App.Abc.EditActivity;

/** The host's side the tests share: storage grant, test photos, the main looper, pixels and fingers. */
public class TestHost
{
    /** Grants the storage permissions as a user would at the system prompt; returns the application. */
    public static Application grantStorage()
    {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return app;
    }

    /** A bitmap of one colour. */
    public static Bitmap solid(int width, int height, int color)
    {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Writes the bitmap as a PNG file (making its folder); returns the file. */
    public static File writePng(Bitmap bitmap, File file) throws Exception
    {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file))
        {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Starts the editor on a photo file as Home does (extra image_uri). */
    public static EditActivity openEditor(File photo)
    {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).putExtra("image_uri", photo.getAbsolutePath());
        return Robolectric.buildActivity(EditActivity.class, intent).setup().get();
    }

    /** Runs the main looper 300 ms on. */
    public static void settle()
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Runs the main looper stepMillis on at a time while background threads work, until done holds; fails with what after tries steps. */
    public static void waitFor(String what, int tries, int stepMillis, BooleanSupplier done) throws InterruptedException
    {
        for (int i = 0; !done.getAsBoolean(); i++)
        {
            assertTrue(what, i < tries);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis));
            Thread.sleep(20);
        }
    }

    /** waitFor with 300 steps of 100 ms, then settle(). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException
    {
        waitFor("timed out", 300, 100, done);
        settle();
    }

    /** Red, green and blue each within tolerance (alpha not compared). */
    public static boolean near(int a, int b, int tolerance)
    {
        return Math.abs(Color.red(a) - Color.red(b)) <= tolerance && Math.abs(Color.green(a) - Color.green(b)) <= tolerance
                && Math.abs(Color.blue(a) - Color.blue(b)) <= tolerance;
    }

    /** The view drawn into a bitmap of its size (at least 1x1). */
    public static Bitmap render(View view)
    {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The drawn view's centre pixel; 0 while it has no size. */
    public static int centreColour(View view)
    {
        if (view.getWidth() == 0 || view.getHeight() == 0)
        {
            return 0;
        }
        return render(view).getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** Deletes a file or folder with all in it. */
    public static void deleteTree(File file)
    {
        File[] children = file.listFiles();
        if (children != null)
        {
            for (File child : children)
            {
                deleteTree(child);
            }
        }
        file.delete();
    }

    /** A touch by count fingers level about (cx, cy), span apart (one finger: the left one). */
    public static MotionEvent fingers(long down, long time, int action, float cx, float cy, float span, int count)
    {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++)
        {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = cx + (i == 0 ? -span / 2 : span / 2);
            coords[i].y = cy;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(down, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
