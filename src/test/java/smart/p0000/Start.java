package smart.p0000;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start here (not a test of a job): starts the stand-in servers, then BApplication and one launcher
 * activity under Robolectric, lets its clock run for -Dstart.wait milliseconds, follows the screens that it opens by
 * itself, prints the texts that each window shows and writes a PNG of it to target/screens/. Clicks nothing.
 *   mvn test -Dtest=Start -Dlauncher=IndexActivity   (the watch app)
 *   mvn test -Dtest=Start -Dlauncher=HomeActivity    (the health app)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        StandInServer.start();
        String launcher = System.getProperty("launcher", "IndexActivity");
        Class<? extends Activity> type = Class.forName(launcher.equals("HomeActivity")
                ? "com.obteto.interactivity.home.HomeActivity"
                : launcher.equals("IndexActivity") ? "smart.p0000.module.main.IndexActivity" : launcher).asSubclass(Activity.class);
        long wait = Long.getLong("start.wait", 2000);
        Intent next = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int screen = 0; next != null && screen < 4; screen++) {
            Class<? extends Activity> shown = Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(shown, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait));
            show(activity);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + activity.getClass().getName());
        printTexts(root);
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file.getPath());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
