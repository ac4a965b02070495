package kr.co.mc365.mobile.hybrid;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.preference.PowerPreference;

import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import kr.co.mc365.mobile.hybrid.activity.IntroActivity;
import kr.co.mc365.mobile.hybrid.activity.MainActivity;
import kr.co.mc365.mobile.hybrid.activity.SplashActivity;
import kr.co.mc365.mobile.hybrid.activity.TutorialActivity;
import kr.co.mc365.mobile.hybrid.common.SystemPreferences;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Test helpers: the stand-in server, a member who logged in, and running the main looper. */
public final class AppTestSupport {
    /** A seeded member with a linked chart. */
    public static final String BARCODE = "20240001";
    public static final String AUTOLOGIN = "AL7F3C9E21D4B6";

    private AppTestSupport() {}

    /** The application whose process start has been played (one per test). */
    private static Application sStarted;

    /**
     * The app as a new process has it: the stand-in server running with its seed data, and, once
     * per test, the manifest's content providers created in their init order, as Android creates
     * them at the process start (no FileProvider roots left from an earlier test's folders).
     */
    public static Application app() {
        StubServer.start();
        StubServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        if (app != sStarted) {
            sStarted = app;
            startProcess(app);
        }
        return app;
    }

    /**
     * Robolectric keeps the libraries' static state from test to test, so what a new process starts
     * without is cleared first: FileProvider's roots and the activities that ProcessLifecycleOwner
     * counts as started.
     */
    private static void startProcess(Application app) {
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            Object process = ProcessLifecycleOwner.get();
            for (String field : new String[]{"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
                Field f = ProcessLifecycleOwner.class.getDeclaredField(field);
                f.setAccessible(true);
                f.set(process, field.endsWith("Counter") ? (Object) 0 : (Object) true);
            }
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
            Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
            for (ProviderInfo provider : providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the web login leaves behind: the member's barcode, autologin key and chart flag. */
    public static void logIn() {
        PowerPreference.getFileByName("USERINFO").put("MEMBER_BARCODE", BARCODE)
                .put("MEMBER_AUTOLOGIN", AUTOLOGIN).put("MEMBER_ISEMR", "Y")
                .put("MEMBER_SELECTED_BRAN", "B01");
    }

    /** Grants what the app asks for, as a user would. */
    public static void grantPermissions() {
        ShadowApplication shadow = shadowOf((Application) RuntimeEnvironment.getApplication());
        shadow.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Lets the screen settle: runs the main looper, with background work, for about 3 s. */
    public static void settle() {
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Runs the main looper (and lets background work finish) until done or 20 s pass. */
    public static boolean runUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return done.getAsBoolean();
    }

    /**
     * Runs the start-up as the launcher does (IntroActivity's own flow fills the preferences from
     * the stand-in) and returns the intent it opens MainActivity with, or null.
     */
    public static Intent startUp() {
        grantPermissions();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("kr.co.obtefen.membership", IntroActivity.class.getName());
        Activity intro = Robolectric.buildActivity(IntroActivity.class, launch).setup().get();
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = nextStarted(intro)) != null
                && MainActivity.class.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    /**
     * Waits for the screen that a main screen opens at its start: the tutorial on a first run, else
     * the splash guide once its list comes back. It stays to be read, so that a later tap's screen
     * is not taken over by it.
     */
    public static void awaitStartScreen(Activity main) {
        String first = ("Y".equals(SystemPreferences.getPreferences().getString(SystemPreferences.SYSTEM_TUTORIAL))
                ? SplashActivity.class : TutorialActivity.class).getName();
        if (!runUntil(() -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && first.equals(next.getComponent().getClassName());
        })) throw new AssertionError("the main screen did not open " + first);
    }

    /** The intent the activity started last, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
