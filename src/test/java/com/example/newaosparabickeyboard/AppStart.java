/*
 * Walks the app in Robolectric and records a screenshot of each screen. start loops from the
 * launcher activity through each activity that the previous one started, idling two seconds per
 * screen so that delayed work fires, and stops when a screen starts nothing. startKeyboard calls
 * the input method service's lifecycle methods by hand. Both paths render through save, which
 * sizes views that were never laid out and numbers the files with one shared counter, so the PNGs
 * sort in the order they were taken.
 */
package com.example.newaosparabickeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import dev.garroren.florisboard.ime.core.FlorisBoard;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way the launcher does (README: "Start"): resolves the MAIN/LAUNCHER activity
 * from the manifest, starts it, follows each activity that the running one starts, prints each
 * screen's class name and saves a PNG of it under target/screens/. With -Dstart=keyboard it starts
 * the keyboard service instead: service created, input view created and shown.
 * Not a test: surefire runs it only when named with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final File dir = new File("target/screens");
    private int shots;

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        // equals on the literal also handles a missing property; any value other than keyboard
        // runs the launcher walk.
        if ("keyboard".equals(System.getProperty("start"))) {
            startKeyboard();
            return;
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // resolveActivity returns null when the manifest declares no launcher activity, and the
        // next line then throws.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(app, launcher.activityInfo.name);
        while (intent != null) {
            // The class comes from the intent's component, so each intent followed must name its
            // activity explicitly; asSubclass throws if the class is not an Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            System.out.println("screen: " + screen.getName());
            save(activity.getWindow().getDecorView(), screen.getSimpleName());
            // Reading the next started activity removes it from the queue, so the loop ends once
            // the screen just saved has started nothing.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private void startKeyboard() throws Exception {
        ServiceController<FlorisBoard> controller = Robolectric.buildService(FlorisBoard.class).create();
        FlorisBoard service = controller.get();
        View inputView = service.onCreateInputView();
        // onCreateInputView only builds the view; setInputView hands it to the service before
        // input starts, the order the system uses.
        service.setInputView(inputView);
        EditorInfo info = new EditorInfo();
        service.onStartInputView(info, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("keyboard: " + service.getClass().getName() + " input view " + inputView.getClass().getName());
        save(inputView, "FlorisBoard");
    }

    private void save(View view, String name) throws Exception {
        int width = 720, height = 1280;
        // A view with no width has never been laid out, so it is measured at exactly 720 wide and
        // at most 1280 tall, then laid out at its measured height; a view that already has a width
        // keeps its size.
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, width, view.getMeasuredHeight());
        }
        // createBitmap rejects a zero width or height, so a view that measured to nothing still
        // yields a 1 by 1 image.
        width = Math.max(1, view.getWidth());
        height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The counter is shared by every call, so the third screen saved, if it is MainActivity,
        // becomes 03-MainActivity.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved: " + file);
    }
}
