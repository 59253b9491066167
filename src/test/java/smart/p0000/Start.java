package smart.p0000;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import com.smart.smartutils.db.UserDefaults;

import smart.p0000.module.main.BApplication;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start here (not a test of a job): starts the stand-in servers, then BApplication and one launcher
 * activity under Robolectric, lets its clock run for -Dstart.wait milliseconds, follows the screens that it opens by
 * itself, prints the texts that each window shows and writes a PNG of it to target/screens/. Clicks nothing.
 *   mvn test -Dtest=Start -Dlauncher=IndexActivity   (the watch app)
 *   mvn test -Dtest=Start -Dlauncher=HomeActivity    (the health app)
 * -Dstart.watch=SCAN_RECORD_HEX stores a paired watch first (as SearchActivity does), so that IndexActivity goes on to
 * MainActivity instead of the first run's pairing screens, e.g. -Dstart.watch=06FF5031303036.
 * Robolectric leaves out two things that Android does for an app, so this host does them: it creates the manifest's
 * content providers before Application.onCreate, and it creates and runs the services that the app starts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Start.HostedApplication.class)
public class Start {

    /**
     * Keyed by class name, so each service is created only once, as Android does. Static, so that
     * every runServices call shares it.
     */
    private static final Map<String, ServiceController<? extends Service>> sServices = new LinkedHashMap<>();

    /** BApplication as Android starts it. */
    public static class HostedApplication extends BApplication {
        @Override
        public void onCreate() {
            // Set before anything binds, so that Robolectric creates a service that is only bound.
            System.setProperty("robolectric.bindRealServices", "true");
            try {
                // Providers are created before super.onCreate(), which is the order Android uses.
                installProviders(this);
                // Started before super.onCreate(), so that requests made during start-up find the
                // server.
                StandInServer.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
            String watch = System.getProperty("start.watch");
            if (watch != null) {
                UserDefaults.getUserDefault().setBroadcast_Information(watch);
            }
            // Runs the services started during onCreate.
            runServices(this);
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String launcher = System.getProperty("launcher", "IndexActivity");
        Class<? extends Activity> type = Class.forName(launcher.equals("HomeActivity")
                ? "com.obteto.interactivity.home.HomeActivity"
                : launcher.equals("IndexActivity") ? "smart.p0000.module.main.IndexActivity" : launcher)
                .asSubclass(Activity.class);
        long wait = Long.getLong("start.wait", 2000);
        runServices(app);
        Intent next = new Intent(app, type);
        // At most four screens, so two screens that open each other cannot loop forever.
        for (int screen = 0; next != null && screen < 4; screen++) {
            Class<? extends Activity> shown = Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(shown, next).setup().get();
            runServices(app);
            // A real sleep gives work on other threads time to run; the same span of looper time
            // then runs posted and delayed work.
            Thread.sleep(wait);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait));
            // Runs again for services that were started while the looper idled.
            runServices(app);
            show(activity);
            next = shadowOf(app).getNextStartedActivity();
            // An intent without a component names no class to build, so it is skipped.
            while (next != null && next.getComponent() == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    /** Creates the manifest's content providers, as Android does before Application.onCreate. */
    private static void installProviders(Application app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // A manifest without providers gives null.
        for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
            ContentProvider provider = Class.forName(info.name).asSubclass(ContentProvider.class)
                    .getDeclaredConstructor().newInstance();
            // attachInfo also calls the provider's onCreate.
            provider.attachInfo(app, info);
        }
    }

    /**
     * Creates the services that the app has started since (Android creates a service on its first start), delivers
     * their start commands, and hands their binders to the binds that come later. A service that is only bound is
     * created by Robolectric itself (robolectric.bindRealServices).
     */
    private static void runServices(Application app) {
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            // An implicit intent names no class to build, so it is dropped.
            if (started.getComponent() == null) {
                continue;
            }
            ComponentName name = started.getComponent();
            ServiceController<? extends Service> controller = sServices.get(name.getClassName());
            // Only the first start creates the service and registers its binder; later starts only
            // deliver a start command.
            if (controller == null) {
                try {
                    controller = Robolectric.buildService(Class.forName(name.getClassName())
                            .asSubclass(Service.class), started).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                sServices.put(name.getClassName(), controller);
                Intent bind = new Intent().setComponent(name);
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, name,
                        controller.get().onBind(bind));
            }
            // Every start is delivered with flags 0 and startId 1.
            controller.withIntent(started).startCommand(0, 1);
        }
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + activity.getClass().getName());
        printTexts(root);
        // A window that has not been laid out has size 0, and createBitmap refuses a size of 0.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The file is named by simple class name, so a screen shown twice overwrites its picture.
        File file = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file.getPath());
    }

    private static void printTexts(View view) {
        // Hidden subtrees are skipped, texts included.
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
