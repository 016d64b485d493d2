/*
 * Drives every listed NavEvent through a TrackingLogger and checks what reached FirebaseAnalytics:
 * the event name and a bundle with exactly the expected keys and values. ROWS is the single table
 * of cases, each holding an event, its expected name and flat key/value pairs. One loop replays
 * the rows in order against a single analytics instance and reads the newest logged entry after
 * each track call.
 */
package app.analytics.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.analytics.tracking.NavEvent.Destination;
import app.analytics.tracking.NavEvent.MenuEvent;
import app.analytics.tracking.NavEvent.ObjectEvent;

@RunWith(RobolectricTestRunner.class)
public class TrackingLoggerTest {

    /**
     * Varargs keeps the pairs in one array. row(e, "n", "label", "a") stores {e, "n", {"label",
     * "a"}}, and a row with no pairs stores an empty array, which means no bundle is expected.
     */
    private static Object[] row(NavEvent event, String name, Object... params) {
        return new Object[]{event, name, params};
    }

    /**
     * Null inputs must become defaults rather than missing keys: CalendarVisibleEvent(null) logs
     * number -1, ChecklistEvent(null) logs label "", and CheckListLvl2Lvl3ShopEvent with a null
     * third argument logs lvl3 "". All six Destination rows and TrackScreenEvent share the name
     * screenview and differ only in screen_name.
     */
    private static final Object[][] ROWS = {
            row(new MenuEvent.AccountEvent("a"), "account", "label", "a"),
            row(new MenuEvent.CalendarNotLoggedInEvent("a"), "kelender.nog_loggedin", "label", "a"),
            row(new MenuEvent.ChecklistEvent(null), "checklist", "label", ""),
            row(new MenuEvent.HomeEvent("a"), "home", "label", "a"),
            row(new MenuEvent.HomePopupEvent(), "home.popup", "label", ""),
            row(new MenuEvent.MoreEvent("a"), "meer", "label", "a"),
            row(new MenuEvent.MoreActionsEvent("a"), "meer.acties", "label", "a"),
            row(new MenuEvent.MoreContactsEvent("a"), "meer.contact", "label", "a"),
            row(new MenuEvent.MoreFaqEvent("a"), "meer.faq", "label", "a"),
            row(new MenuEvent.MoreSocialEvent("a"), "meer.social", "label", "a"),
            row(new MenuEvent.NavbarEvent("a"), "navbar", "label", "a"),
            row(new MenuEvent.ShowCalendarEvent("a"), "showCalendar", "label", "a"),
            row(new MenuEvent.CalendarLabelEvent("a", "c"), "kalender", "label", "a", "category", "c"),
            row(new MenuEvent.CalendarVisibleEvent(5), "calendar_visible", "number", 5),
            row(new MenuEvent.CalendarVisibleEvent(null), "calendar_visible", "number", -1),
            row(new MenuEvent.CheckListLvl2Event("a", "2"), "checklist.lvl2", "label", "a", "lvl2", "2"),
            row(new MenuEvent.CheckListLvl2Lvl3Event("a", "2", "3", true), "checklist.lvl2.lvl3",
                    "label", "a", "lvl2", "2", "lvl3", "3", "isSelected", true),
            row(new MenuEvent.CheckListLvl2Lvl3ShopEvent("a", "2", null), "checklist.lvl2.lvl3.shop",
                    "label", "a", "lvl2", "2", "lvl3", ""),
            row(new MenuEvent.MoreSettingsEvent("a", true), "meer.settings", "label", "a", "isOn", true),
            row(new MenuEvent.MoreStoreLocatorEvent(), "meer.store_locator", "label", "", "storeName", ""),
            row(new MenuEvent.PushPlannedEvent("a", false), "push.planned", "label", "a", "isPlanned", false),
            row(new MenuEvent.OnboardingEvent("a", 2), "onboarding", "label", "a", "viewNumber", 2),
            row(new MenuEvent.SubscribeEvent("a", true, false), "subscribe",
                    "label", "a", "isExpectingChildren", true, "newsletter", false),
            row(new MenuEvent.TrackScreenEvent("faq"), "screenview", "screen_name", "faq"),
            row(new MenuEvent.WebviewEvent("https://example.nl/a/long/path"), "webview", "url", "https://example.nl/a/long/path"),
            row(new Destination.HomeDestination("home"), "screenview", "screen_name", "home"),
            row(new Destination.CalendarDestination("kalender"), "screenview", "screen_name", "kalender"),
            row(new Destination.ShoppingListDestination("checklist"), "screenview", "screen_name", "checklist"),
            row(new Destination.WebshopDestination("shoppen"), "screenview", "screen_name", "shoppen"),
            row(new Destination.MoreDestination("meer"), "screenview", "screen_name", "meer"),
            row(new Destination.ErrorDestination("errorscreen"), "screenview", "screen_name", "errorscreen"),
            row(ObjectEvent.CalendarNotLoggedIn.INSTANCE, "kalender.not_loggedin"),
            row(ObjectEvent.MoreActionsBack.INSTANCE, "meer.acties.back"),
            row(ObjectEvent.MoreContactBack.INSTANCE, "meer.contact.back"),
            row(ObjectEvent.MoreFaqBack.INSTANCE, "meer.faq.back"),
            row(ObjectEvent.MoreSettingsBack.INSTANCE, "meer.settings.back"),
            row(ObjectEvent.MoreSocialBack.INSTANCE, "meer.social.back"),
            row(ObjectEvent.MoreStoreLocatorBack.INSTANCE, "meer.store_locator.back"),
            row(ObjectEvent.NetworkError.INSTANCE, "network_error"),
            row(ObjectEvent.PartnersBackEvent.INSTANCE, "meer.partners.back"),
            row(ObjectEvent.PopupClosedEvent.INSTANCE, "meer.store_locator.popup_closed"),
    };

    @Test
    public void everyEventReachesLogEventWithItsNameAndParameters() {
        // One analytics instance gathers the events of every row, so each check reads only the
        // last entry.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        TrackingLogger logger = new TrackingLogger(analytics);
        for (Object[] row : ROWS) {
            logger.track((NavEvent) row[0]);
            // If track logged nothing, this would read the previous row's entry, and the check
            // would still fail. Rows that share a name, namely the screenview rows and the two
            // calendar_visible rows, differ in a parameter value.
            Pair<String, Bundle> logged = analytics.events.get(analytics.events.size() - 1);
            // The event's simple class name labels each failure, for example CalendarVisibleEvent
            // or NetworkError.
            String what = row[0].getClass().getSimpleName();
            assertEquals(what, row[1], logged.first);
            Object[] params = (Object[]) row[2];
            // Rows with no pairs, which are the ObjectEvent instances, demand a null bundle rather
            // than an empty one.
            if (params.length == 0) {
                assertNull(what, logged.second);
                continue;
            }
            // Halving the array length counts the pairs: SubscribeEvent's six entries require
            // exactly three keys, so an unexpected extra key fails here.
            assertEquals(what, params.length / 2, logged.second.size());
            for (int i = 0; i < params.length; i += 2) {
                // assertEquals compares with equals, so the bundle value's type must match as
                // well. The Integer 5 for calendar_visible would not equal a Long 5 or the string
                // "5", and isOn must be a Boolean.
                assertEquals(what + " " + params[i], params[i + 1], logged.second.get((String) params[i]));
            }
        }
    }
}
