package be.fenmemex.terva;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import be.fenmemex.terva.activity.startup.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import platform.PlatformServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: runs the app in its host, Robolectric, against the platform replacement. Launches MainActivity
 * from a launcher intent, follows the screens the app opens, prints each with its texts, and saves the last screen
 * as target/start-screen.png. Run it with `mvn test -Dtest=StartApp` (plain `mvn test` leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        PlatformServer.getOrStart();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        Activity screen = AppDriver.launch(MainActivity.class, launcher);
        print(screen);
        for (int i = 0; i < 10; i++) {
            AppDriver.run(3000);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                break;
            }
            screen = AppDriver.launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            print(screen);
        }
        View root = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Last screen saved as target/start-screen.png");
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + AppDriver.texts(screen));
    }
}
