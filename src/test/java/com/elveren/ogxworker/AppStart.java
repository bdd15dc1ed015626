/*
 * Starts the app as a launcher would and follows the chain of activities it opens on its own. It
 * builds each activity from the component of the intent the previous screen started, and it drains
 * the main looper between steps. The screen that starts nothing more is the one reported: its
 * visible texts are printed and its decor view is drawn into a PNG. The printed ogx.server
 * property shows which API server replacement OgxTestRunner pointed the app at.
 */
package com.elveren.ogxworker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (mvn -Pstart test): the application class, then the launcher activity from the manifest's launch intent,
 * following each screen the app starts on its own; prints the screen that shows with its visible texts and writes a
 * screenshot to target/screenshots/start.png.
 */
@RunWith(OgxTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("API server replacement: " + System.getProperty("ogx.server"));
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // At most five screens are followed, so screens that redirect to each other in a loop
        // still end the run. The loop stops early when a screen starts nothing.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("started " + activity.getClass().getSimpleName());
            // Cleared so that the poll below looks only for an activity that this screen starts.
            intent = null;
            // Each screen gets up to 60 polls of 50 ms, about 3 s, to start its successor, for
            // example a splash that waits on a timer or a server reply. If no intent arrives in
            // that time, this screen is the one that stays.
            for (int i = 0; i < 60 && intent == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        // Drains posts left by the last screen so that its views are current before they are read
        // and drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView().getRootView();
        System.out.println("screen: " + activity.getClass().getName());
        printTexts(root);
        // The bitmap takes the laid-out size of the root view. NATIVE graphics mode makes draw()
        // render real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        // Creates target/screenshots when it is missing; every run overwrites the same start.png.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden or gone view skips its whole subtree, so texts inside invisible containers are
        // not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
