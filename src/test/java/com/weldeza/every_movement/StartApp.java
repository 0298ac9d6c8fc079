package com.weldeza.every_movement;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.weldeza.every_movement.module.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README): runs the app in Robolectric, its host here. It starts the backend
 * stand-in, opens the launcher, logs in, follows the splash into MainActivity, and for each tab
 * prints the texts shown and writes a screenshot to target/screens/. Not a job test.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {
    @Test
    public void start() throws IOException {
        // the first reading of the day is the base: 1234 steps walked today
        walk(5000);
        walk(6234);
        MainActivity main = launch();
        String[] names = {"home", "cards", "me"};
        int[] tabs = {R.id.ll_home, R.id.ll_category, R.id.ll_mine};
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            settle();
            View root = main.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // drawing also runs the pager's scroll to the tab
            root.draw(new Canvas(bitmap));
            System.out.println("== " + names[i] + ": " + texts(root));
            try (FileOutputStream out = new FileOutputStream(new File(dir, names[i] + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
