/*
 * start() is the driver. It passes each intent to open(), which builds the activity, runs the main
 * looper through run() and prints the texts through the two print methods. It then follows
 * getNextStartedActivity() from screen to screen until a MainActivity is reached. save() then
 * renders that screen's decor view into a bitmap. The main looper is the only state the methods
 * share, and it has to be idled for posted work and server answers to show up.
 */
package nl.ralretra.prenatal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.activities.MainActivity;
import nl.ralretra.prenatal.ui.activities.OnboardingActivity;
import nl.ralretra.prenatal.ui.activities.SplashActivity;

/**
 * The start command (not part of the test run): `mvn -q -B test -Dtest=StartRun`. Starts the server
 * stand-in and the app from SplashActivity, goes through onboarding as a first-time user who swipes
 * to the last page and taps on, prints the texts each screen shows, and saves the last screen
 * (MainActivity) as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRun {

    @Test
    public void start() throws Exception {
        System.out.println("Server stand-in: " + StandIn.start().url());
        Activity screen = open(new Intent(Intent.ACTION_MAIN).setClassName("nl.ralretra.app", SplashActivity.class.getName()));
        // Each pass handles one screen. A screen that finishes or times out without starting
        // another activity fails the run with an AssertionError.
        while (!(screen instanceof MainActivity)) {
            if (screen instanceof OnboardingActivity) {
                ViewPager pager = screen.findViewById(R.id.onboarding_carousel);
                // Page 0 is already showing and was printed by open(), so swiping starts at 1, and
                // false skips the scroll animation. With four pages, pages 1 to 3 are shown and
                // printed as "Onboarding page 2" to "Onboarding page 4".
                for (int page = 1; page < pager.getAdapter().getCount(); page++) {
                    pager.setCurrentItem(page, false);
                    run(200);
                    print("Onboarding page " + (page + 1), screen);
                }
                screen.findViewById(R.id.onboarding_skip).performClick();
            }
            // Screens may wait for server answers, so the looper runs in 50 ms steps until the
            // activity finishes or 20 seconds pass. After that limit the run continues with
            // whatever the screen has started.
            long end = System.currentTimeMillis() + 20_000;
            while (!screen.isFinishing() && System.currentTimeMillis() < end) {
                run(50);
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                throw new AssertionError(screen.getClass().getSimpleName() + " opened no next screen");
            }
            screen = open(next);
        }
        // The build folder (target/ unless -DbuildDir says otherwise) holds test-classes.
        File testClasses = new File(StartRun.class.getResource("StartRun.class").toURI()).getParentFile().getParentFile().getParentFile().getParentFile();
        // From test-classes/nl/ralretra/prenatal/StartRun.class, four getParentFile calls climb
        // past prenatal, ralretra and nl to test-classes. Its parent is therefore the build folder
        // that receives the PNG.
        File png = new File(testClasses.getParentFile(), "start-screen.png");
        save(screen, png);
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static Activity open(Intent intent) throws Exception {
        // The activity class is loaded by the name in the intent's component. A component without
        // a class name, or one that is not an Activity, makes this line throw.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through creation to a resumed, visible state. The 1.5 seconds
        // of looper time that follow let its first requests get answers before the texts are
        // printed.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        run(1500);
        print(type.getSimpleName(), activity);
        return activity;
    }

    /** Lets the main looper run for a while, so answers from the stand-in arrive. */
    private static void run(long millis) throws InterruptedException {
        // The do-while idles the looper at least once, even for 0 ms. The 20 ms sleeps give
        // background threads real time to post their results.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private static void print(String name, Activity activity) {
        System.out.println("== " + name);
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view, or one with no visible area, is skipped along with its whole subtree.
        // Only text that would show on screen is printed, in depth-first order.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. At w360dp-h640dp-xhdpi (2 px per dp), a
        // full-window decor view gives 720 by 1280 pixels. The native graphics mode on the class
        // is what makes draw() produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
