/*
 * Drives the app from its launcher through the activities it starts, as a device would, and saves
 * a PNG of each screen under target/screens. AppTestSupport first prepares the app, the
 * preferences and the permissions. The launcher activity is then resolved from the manifest. For
 * each activity the loop waits for the next start, then shoots the screen, any dialog it shows and
 * each further main tab, and builds the started intent's activity. One shot counter is shared by
 * every shot, so file names follow the order of the run.
 */
package kr.co.mc365.mobile.hybrid;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import kr.co.mc365.mobile.hybrid.activity.IntroActivity;
import kr.co.obtefen.membership.R;

/**
 * The start run (README): plays the host's part. It starts the stand-in server, launches the
 * manifest's launcher, grants permissions as a user would, follows the activities the app starts
 * (the main screen's five tabs included) and saves a screenshot of each under target/screens/.
 * With -Dstart.member=20240001 the run starts as that seeded member, logged in through the web.
 */
@RunWith(AppStart.Runner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AppStart {
    /**
     * Runs the start in Robolectric's native graphics, but on Linux Arm, where the start takes
     * Robolectric's default graphics, as the tests do.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            // withGraphicsMode is static so that it can run inside the super(...) call, setting
            // the property before the superclass constructor starts.
            super(withGraphicsMode(testClass));
        }

        private static Class<?> withGraphicsMode(Class<?> testClass) {
            // Locale.ROOT keeps the lowercasing independent of the default locale; on Linux with
            // an aarch64 JVM no property is set.
            boolean linuxArm = System.getProperty("os.name").toLowerCase(Locale.ROOT).contains("linux")
                    && System.getProperty("os.arch").equals("aarch64");
            if (!linuxArm) {
                System.setProperty("robolectric.graphicsMode", GraphicsMode.Mode.NATIVE.name());
            }
            return testClass;
        }
    }

    private final File mScreens = new File("target/screens");
    /**
     * Counts across every shot of the run, so the files sort in the order they were taken.
     */
    private int mShot = 0;

    @Test
    public void start() throws Exception {
        mScreens.mkdirs();
        AppTestSupport.app();
        // The run begins with stored login details only when start.member is set; otherwise it
        // starts as a visitor.
        if (System.getProperty("start.member") != null) {
            AppTestSupport.logIn();
        }
        AppTestSupport.grantPermissions();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("kr.co.obtefen.membership");
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);

        Activity activity = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // At most 12 activities are followed, which ends runs where screens keep starting one
        // another.
        for (int screens = 0; activity != null && screens < 12; screens++) {
            Activity current = activity;
            // A one-element array lets the lambda hand back the intent, since captured locals must
            // be effectively final.
            Intent[] next = new Intent[1];
            // Waits up to 20 s for the next start; if none comes, next[0] stays null, the screen
            // is still shot and the loop ends below.
            AppTestSupport.runUntil(() -> (next[0] = AppTestSupport.nextStarted(current)) != null);
            shoot(current.getWindow().getDecorView(), current.getClass().getSimpleName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                shoot(dialog.getWindow().getDecorView(), dialog.getClass().getSimpleName());
                // Once dismissed it is no longer showing, so a later pass that gets the same
                // latest dialog skips it.
                dialog.dismiss();
            }
            TabLayout tabs = current.findViewById(R.id.a_main_tabLayout);
            // Starts at 1 because tab 0 is what this activity's first shot showed; with five tabs
            // the files end in -tab2 to -tab5.
            for (int i = 1; tabs != null && i < tabs.getTabCount(); i++) {
                tabs.getTabAt(i).select();
                AppTestSupport.settle();
                shoot(current.getWindow().getDecorView(), current.getClass().getSimpleName() + "-tab" + (i + 1));
            }
            // An intent without a component names no class to load, so following stops there.
            if (next[0] == null || next[0].getComponent() == null) break;
            activity = Robolectric.buildActivity(Activity.class.getClassLoader()
                    .loadClass(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
        }
    }

    private void shoot(View root, String screen) throws Exception {
        // Width and height are raised to at least 1 because createBitmap rejects a zero size, as a
        // view that was never laid out has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, the fourth shot, of MainActivity, is saved as 03-MainActivity.png.
        String name = String.format("%02d-%s.png", mShot++, screen);
        try (FileOutputStream out = new FileOutputStream(new File(mScreens, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + name);
    }
}
