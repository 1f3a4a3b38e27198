/*
 * Launches the app's launcher activity under Robolectric, draws its window into a bitmap and saves
 * it, then draws any dialog still showing over a dimmed copy and saves that too. main runs the
 * test as a plain program and reports the outcome through the exit code.
 */
package com.teldelin.bimepasargad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: `mvn -q test-compile exec:java` starts the app in Robolectric as Android would, the
 * manifest's launcher activity with MyApplication, and writes what shows into
 * target/start-main.png and, while the app is not activated, target/start-login.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The activity class is looked up from the manifest's launch intent instead of being named
        // in code, so the screenshot follows whichever activity the manifest marks as launcher.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activityClass =
                (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        // setup() creates, starts, resumes and shows the activity, so its views are laid out;
        // idling the main looper then runs messages posted during startup before anything is
        // drawn.
        Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View main = activity.getWindow().getDecorView();
        // Width and height are nonzero only because setup laid out the decor view; a zero size
        // would make createBitmap throw.
        Bitmap screen = Bitmap.createBitmap(main.getWidth(), main.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        main.draw(canvas);
        save(screen, "target/start-main.png");
        // Gives the last dialog created in this run, or null; isShowing skips one already
        // dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // Alpha 128 darkens the main screen, still on this canvas, by half; translate then
            // centres the dialog, e.g. a 280-wide dialog on a 320-wide screen starts at x 20.
            canvas.drawARGB(128, 0, 0, 0);
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            save(screen, "target/start-login.png");
        }
    }

    private static void save(Bitmap bitmap, String path) throws Exception {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // For PNG the quality argument has no effect, since the format is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + path);
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        // runClasses collects failures instead of throwing, so their traces are printed here and
        // the exit code tells the build whether the run passed.
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
