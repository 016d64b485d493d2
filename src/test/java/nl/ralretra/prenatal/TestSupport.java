package nl.ralretra.prenatal;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabsService;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import nl.ralretra.app.R;

/** Waiting, layout, tracking and device helpers shared by the screen tests. */
public final class TestSupport {
    public static final ComponentName BROWSER = new ComponentName("com.example.browser", "com.example.browser.Main");

    private TestSupport() {
    }

    /** Runs the main looper until done holds, failing after 10 seconds. */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Keeps running the main looper for this many real milliseconds (to see that nothing arrives). */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets one second of looper time pass, so animations end. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A plain activity with the app's theme, to host a view. */
    public static Activity themedActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme_NoActionBar);
        return activity;
    }

    public static String lastEventName(Context context) {
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(context).events;
        return events.get(events.size() - 1).first;
    }

    /** How many times the error screen was tracked. */
    public static int errorScreens(Context context) {
        int count = 0;
        for (Pair<String, Bundle> event : FirebaseAnalytics.getInstance(context).events) {
            if (event.second != null && "errorscreen".equals(event.second.getString("screen_name"))) {
                count++;
            }
        }
        return count;
    }

    /** A browser that views http(s) links, with Custom Tabs or without. */
    public static void installBrowser(boolean customTabs) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(BROWSER);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        view.addDataScheme("http");
        view.addDataScheme("https");
        pm.addIntentFilterForActivity(BROWSER, view);
        if (customTabs) {
            ComponentName service = new ComponentName(BROWSER.getPackageName(), "com.example.browser.Tabs");
            pm.addServiceIfNotPresent(service);
            pm.addIntentFilterForService(service, new IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION));
        }
    }

    /** Measures and lays out the view at 1080 x 20000 pixels, so every row exists. */
    public static <T extends View> T laidOut(T view) {
        return laidOut(view, 1080, 20000);
    }

    public static <T extends View> T laidOut(T view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        return view;
    }

    /** The page's own view with this id (nested pages have their own spinner and error view). */
    public static View own(ViewGroup page, int id) {
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i).getId() == id) {
                return page.getChildAt(i);
            }
        }
        throw new AssertionError("no view " + id);
    }
}
