package com.android.aidraw.viva;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.android.aidraw.viva.view.home.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): starts the stand-ins, then the app as Android does, from the manifest
 * (MyApp, then the launcher activity), and prints what each screen shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends AppTestSupport {

    @Test
    public void launch() throws Exception {
        System.out.println("backend " + backend.url() + ", image service " + images.url());
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        advance(100);
        show(start, "start");
        start.findViewById(R.id.start_page_popupwindow_bottom1).performClick();
        waitUntil("login", () -> MyApp.isLogin(start));
        advance(6000);
        show(next(start, MainActivity.class), "main");
    }

    private static void show(Activity activity, String name) throws Exception {
        for (int i = 0; i < 40; i++) { // pictures arrive from the stand-in on Glide's threads
            advance(50);
            Thread.sleep(50);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts(activity));
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot target/screen-" + name + ".png");
    }
}
