package com.obteto.interactivity.step;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.business.component.DeviceBusinessComponentService;
import com.obteto.core.KernelTestSupport;
import com.obteto.core.util.RxUtils;
import com.obteto.interactivity.home.HomeActivity;
import com.obteto.interactivity.home.HomeFragment;
import com.obteto.model.cache.worker.PollingWorker;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import me.yokeyword.fragmentation.SupportActivity;
import standin.server.StandInServer;
import standin.watch.Await;
import standin.watch.StandInWatch;
import standin.watch.WatchOnShadows;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the steps, heart-rate and blood-pressure screens: the app started fresh (kernel, then business)
 * in a fixed time zone, with the stand-in server and the stand-in watch in range; the watch paired as the device
 * screens pair it and its records pulled by the kernel's polling work; screens opened from the home page.
 */
public final class HealthScreens {
    public final StandInWatch watch = new StandInWatch("C0:07:00:00:00:13", "Watch C007", "C007");
    public final WatchOnShadows shadows;

    private HealthScreens() throws Exception {
        // The zone is set before the kernel and business restart, so every day, week and hour the
        // app works out uses GMT+8, the zone the step tests build their local times in.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        StandInServer.start();
        shadows = WatchOnShadows.install(RuntimeEnvironment.getApplication(), watch);
        KernelTestSupport.restartKernel();
        BusinessTestSupport.restartBusiness();
        // pair() scans right away, so Bluetooth has to report itself enabled first.
        Await.until(() -> device().isBleEnable());
    }

    public static HealthScreens start() throws Exception {
        return new HealthScreens();
    }

    public static DeviceBusinessComponentService device() {
        return BusinessHelper.getInstance().getDeviceBusinessComponentService();
    }

    /** Connects and authorizes the watch through the device service. */
    public HealthScreens pair() throws Exception {
        // The scan is subscribed before the watch advertises, so the advertisement has someone to
        // hear it. It is disposed before connecting, so no scan is still running during the
        // connection.
        io.reactivex.observers.TestObserver<String> scan = device().startSearchDevice().test();
        shadows.advertise();
        scan.dispose();
        Await.result(device().connectDevice(watch.getAddress()));
        Await.result(device().authorization(false).compose(RxUtils.<String>singleSchedulers()));
        Await.until(() -> device().isConnected());
        return this;
    }

    /** One poll of the kernel: the watch's records go into the models. */
    public void sync() throws Exception {
        WorkManager.getInstance().enqueue(OneTimeWorkRequest.from(PollingWorker.class));
        Await.until(() -> {
            List<WorkInfo> chain = WorkManager.getInstance().getWorkInfosByTag(PollingWorker.class.getSimpleName()).get();
            // The poll's work chain is five requests that share the PollingWorker tag. It counts
            // as done only when all five exist and have finished. An empty or partly enqueued
            // chain keeps the wait going.
            boolean done = chain.size() == 5;
            for (WorkInfo info : chain) {
                done &= info.getState().isFinished();
            }
            return done;
        });
        // This clears any work still queued, so later polls can't change the models while the test
        // checks them.
        WorkManager.getInstance().cancelAllWork();
    }

    /** The health app's home page, as its launcher opens it. */
    public static HomeActivity home() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The activity is ready only once its top fragment is the HomeFragment.
        until(() -> home.getTopFragment() instanceof HomeFragment);
        return home;
    }

    /** A row of the home list (0 health cards, 1 sports, 2 plans, 3 activities). */
    public static View homeRow(HomeActivity home, int position) throws Exception {
        RecyclerView list = home.findViewById(com.obteto.interactivity.home.R.id.home_rv);
        // The RecyclerView binds a row only after it is scrolled into place. Until then,
        // findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen that a health card of the home page opens (0 steps, 1 sleep, 2 heart rate, 3 blood pressure). */
    public static <T extends Activity> T fromHomeCard(Class<T> screen, int card) throws Exception {
        HomeActivity home = home();
        RecyclerView cards = homeRow(home, 0).findViewById(com.obteto.interactivity.home.R.id.health_rv);
        cards.scrollToPosition(card);
        until(() -> cards.findViewHolderForAdapterPosition(card) != null);
        cards.findViewHolderForAdapterPosition(card).itemView.performClick();
        // Under Robolectric the click only records the started intent. The card's screen is built
        // from that intent here.
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits until check holds, as the screen's loads answer. */
    public static void until(java.util.concurrent.Callable<Boolean> check) throws Exception {
        if (!Await.until(check)) {
            throw new AssertionError("the screen did not get there");
        }
    }

    /** The texts that the screen on top shows, in order. */
    public static List<String> texts(SupportActivity activity) {
        List<String> texts = new ArrayList<>();
        collect(((android.support.v4.app.Fragment) activity.getTopFragment()).getView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Views that are invisible or gone are skipped along with their children, so the list
        // holds only what is shown, depth first.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The text of a TextView of the activity's window. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A screen's view model, as its observers see it. */
    @SuppressWarnings("unchecked")
    public static <T> T model(BaseFragment<?, ?> screen) throws Exception {
        // This reads BaseFragment's private field by name, so renaming it breaks every test that
        // uses model().
        Field field = BaseFragment.class.getDeclaredField("mViewModel");
        field.setAccessible(true);
        return (T) field.get(screen);
    }
}
