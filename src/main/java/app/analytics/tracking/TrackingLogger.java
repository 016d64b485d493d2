/*
 * Converts in-app navigation events into Firebase Analytics log calls, in three separate paths.
 * The public track method checks the tracking flag on every call, then dispatches on the event
 * kind. Destinations become a fixed "screenview" event carrying the screen name. MenuEvents get an
 * event name from mapEventName and a parameter bundle from buildEventBundle, which both branch on
 * the same set of subtypes. ObjectEvents are matched against singleton instances to pick a name
 * and are logged with no parameters. The only state is the injected analytics instance, which
 * every log path shares, so a TrackingLogger needs no setup beyond its constructor.
 */
package app.analytics.tracking;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.res.FeatureFlags;

import kotlin.NoWhenBranchMatchedException;

/**
 * Turns NavEvents into Firebase Analytics events, none while the settings switch tracking off
 * (FeatureFlags.isTrackingDisabled). The event names and bundle keys written
 * here are what appear in the analytics reports, so renaming one splits its data from earlier
 * events.
 */
public final class TrackingLogger {

    /**
     * The companion declares no members, so it holds no state or shared constants; it only gives
     * the class a static Companion entry point.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Final and set once in the constructor, so every event goes to the same analytics instance
     * for the whole lifetime of the logger.
     */
    private final FirebaseAnalytics analytics;

    public TrackingLogger(FirebaseAnalytics firebaseAnalytics) {
        // Rejects a null analytics instance right away with an exception naming the parameter,
        // instead of failing later at the first log call.
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        this.analytics = firebaseAnalytics;
    }

    /**
     * Only the ten singleton ObjectEvent instances below have a name. Any other value reaches
     * the throw, so a new ObjectEvent needs a branch here before it is tracked.
     */
    private final String mapActionToName(NavEvent.ObjectEvent objectEvent) {
        // Compares by equality with each INSTANCE in turn, so the first match decides the name;
        // two instances that compared equal would both get the earlier name.
        if (Intrinsics.areEqual(objectEvent, NavEvent.ObjectEvent.CalendarNotLoggedIn.INSTANCE)) {
            return "kalender.not_loggedin";
        }
        if (Intrinsics.areEqual(objectEvent, NavEvent.ObjectEvent.MoreActionsBack.INSTANCE)) {
            return "meer.acties.back";
        }
        if (Intrinsics.areEqual(objectEvent, NavEvent.ObjectEvent.MoreContactBack.INSTANCE)) {
            return "meer.contact.back";
        }
        if (Intrinsics.areEqual(objectEvent, NavEvent.ObjectEvent.MoreFaqBack.INSTANCE)) {
            return "meer.faq.back";
        }
        if (Intrinsics.areEqual(objectEvent, NavEvent.ObjectEvent.MoreSettingsBack.INSTANCE)) {
            return "meer.settings.back";
        }
        if (Intrinsics.areEqual(objectEvent, NavEvent.ObjectEvent.MoreSocialBack.INSTANCE)) {
            return "meer.social.back";
        }
        if (Intrinsics.areEqual(objectEvent, NavEvent.ObjectEvent.MoreStoreLocatorBack.INSTANCE)) {
            return "meer.store_locator.back";
        }
        // This is the only action name that has neither the "meer." nor the "kalender." prefix.
        if (Intrinsics.areEqual(objectEvent, NavEvent.ObjectEvent.NetworkError.INSTANCE)) {
            return "network_error";
        }
        if (Intrinsics.areEqual(objectEvent, NavEvent.ObjectEvent.PartnersBackEvent.INSTANCE)) {
            return "meer.partners.back";
        }
        // Shares the "meer.store_locator" prefix with the store locator menu event, but it is
        // logged as a separate event name with no parameters.
        if (Intrinsics.areEqual(objectEvent, NavEvent.ObjectEvent.PopupClosedEvent.INSTANCE)) {
            return "meer.store_locator.popup_closed";
        }
        // This unchecked exception is not caught here or in track, so an unmapped ObjectEvent
        // propagates to whoever called track.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Builds one Bundle per event, keyed only by the event's concrete subtype. Each branch returns
     * straight away, so the order matters only if one subtype extends another. Null strings become
     * "" and null integers become -1, so each key in a branch is always present in the bundle. For
     * example, a CheckListLvl2Lvl3Event with lvl3 null and isSelected true produces label, lvl2,
     * lvl3 set to "", and isSelected set to true.
     */
    private final Bundle buildEventBundle(NavEvent.MenuEvent menuEvent) {
        Bundle bundle;
        String str;
        if (menuEvent instanceof NavEvent.MenuEvent.AccountEvent) {
            bundle = new Bundle();
            str = ((NavEvent.MenuEvent.AccountEvent) menuEvent).getLabel();
            // The null-to-empty default means a missing label and a blank label look the same in
            // the reports.
            bundle.putString("label", str != null ? str : "");
            return bundle;
        }
        if (menuEvent instanceof NavEvent.MenuEvent.CalendarNotLoggedInEvent) {
            bundle = new Bundle();
            str = ((NavEvent.MenuEvent.CalendarNotLoggedInEvent) menuEvent).getLabel();
            bundle.putString("label", str != null ? str : "");
            return bundle;
        }
        if (menuEvent instanceof NavEvent.MenuEvent.ChecklistEvent) {
            bundle = new Bundle();
            str = ((NavEvent.MenuEvent.ChecklistEvent) menuEvent).getLabel();
            bundle.putString("label", str != null ? str : "");
            return bundle;
        } else if (menuEvent instanceof NavEvent.MenuEvent.HomeEvent) {
            bundle = new Bundle();
            str = ((NavEvent.MenuEvent.HomeEvent) menuEvent).getLabel();
            bundle.putString("label", str != null ? str : "");
            return bundle;
        } else if (menuEvent instanceof NavEvent.MenuEvent.HomePopupEvent) {
            bundle = new Bundle();
            str = ((NavEvent.MenuEvent.HomePopupEvent) menuEvent).getLabel();
            bundle.putString("label", str != null ? str : "");
            return bundle;
        } else if (menuEvent instanceof NavEvent.MenuEvent.MoreEvent) {
            bundle = new Bundle();
            str = ((NavEvent.MenuEvent.MoreEvent) menuEvent).getLabel();
            bundle.putString("label", str != null ? str : "");
            return bundle;
        } else if (menuEvent instanceof NavEvent.MenuEvent.MoreActionsEvent) {
            bundle = new Bundle();
            str = ((NavEvent.MenuEvent.MoreActionsEvent) menuEvent).getLabel();
            bundle.putString("label", str != null ? str : "");
            return bundle;
        } else if (menuEvent instanceof NavEvent.MenuEvent.MoreContactsEvent) {
            bundle = new Bundle();
            str = ((NavEvent.MenuEvent.MoreContactsEvent) menuEvent).getLabel();
            bundle.putString("label", str != null ? str : "");
            return bundle;
        } else if (menuEvent instanceof NavEvent.MenuEvent.MoreFaqEvent) {
            bundle = new Bundle();
            str = ((NavEvent.MenuEvent.MoreFaqEvent) menuEvent).getLabel();
            bundle.putString("label", str != null ? str : "");
            return bundle;
        } else if (menuEvent instanceof NavEvent.MenuEvent.MoreSocialEvent) {
            bundle = new Bundle();
            str = ((NavEvent.MenuEvent.MoreSocialEvent) menuEvent).getLabel();
            bundle.putString("label", str != null ? str : "");
            return bundle;
        } else if (menuEvent instanceof NavEvent.MenuEvent.NavbarEvent) {
            bundle = new Bundle();
            str = ((NavEvent.MenuEvent.NavbarEvent) menuEvent).getLabel();
            bundle.putString("label", str != null ? str : "");
            return bundle;
        } else if (menuEvent instanceof NavEvent.MenuEvent.ShowCalendarEvent) {
            bundle = new Bundle();
            str = ((NavEvent.MenuEvent.ShowCalendarEvent) menuEvent).getLabel();
            bundle.putString("label", str != null ? str : "");
            return bundle;
        } else if (menuEvent instanceof NavEvent.MenuEvent.CalendarLabelEvent) {
            bundle = new Bundle();
            NavEvent.MenuEvent.CalendarLabelEvent calendarLabelEvent = (NavEvent.MenuEvent.CalendarLabelEvent) menuEvent;
            String label = calendarLabelEvent.getLabel();
            bundle.putString("label", label != null ? label : "");
            String category = calendarLabelEvent.getCategory();
            bundle.putString("category", category != null ? category : "");
            return bundle;
        } else if (menuEvent instanceof NavEvent.MenuEvent.CalendarVisibleEvent) {
            bundle = new Bundle();
            Integer number = ((NavEvent.MenuEvent.CalendarVisibleEvent) menuEvent).getNumber();
            // -1 marks a missing number, which keeps it apart from a real count of 0; this only
            // holds if real values are never negative.
            bundle.putInt("number", number != null ? number.intValue() : -1);
            return bundle;
        } else if (menuEvent instanceof NavEvent.MenuEvent.CheckListLvl2Event) {
            bundle = new Bundle();
            NavEvent.MenuEvent.CheckListLvl2Event checkListLvl2Event = (NavEvent.MenuEvent.CheckListLvl2Event) menuEvent;
            String label = checkListLvl2Event.getLabel();
            bundle.putString("label", label != null ? label : "");
            String lvl2 = checkListLvl2Event.getLvl2();
            bundle.putString("lvl2", lvl2 != null ? lvl2 : "");
            return bundle;
        } else if (menuEvent instanceof NavEvent.MenuEvent.CheckListLvl2Lvl3Event) {
            bundle = new Bundle();
            NavEvent.MenuEvent.CheckListLvl2Lvl3Event checkListLvl2Lvl3Event = (NavEvent.MenuEvent.CheckListLvl2Lvl3Event) menuEvent;
            String label = checkListLvl2Lvl3Event.getLabel();
            bundle.putString("label", label != null ? label : "");
            String lvl2 = checkListLvl2Lvl3Event.getLvl2();
            bundle.putString("lvl2", lvl2 != null ? lvl2 : "");
            String lvl3 = checkListLvl2Lvl3Event.getLvl3();
            bundle.putString("lvl3", lvl3 != null ? lvl3 : "");
            // The isSelected value is a primitive boolean, so it needs no null default, unlike the
            // string fields around it.
            bundle.putBoolean("isSelected", checkListLvl2Lvl3Event.isSelected());
            return bundle;
        } else if (menuEvent instanceof NavEvent.MenuEvent.CheckListLvl2Lvl3ShopEvent) {
            bundle = new Bundle();
            NavEvent.MenuEvent.CheckListLvl2Lvl3ShopEvent checkListLvl2Lvl3ShopEvent = (NavEvent.MenuEvent.CheckListLvl2Lvl3ShopEvent) menuEvent;
            String label = checkListLvl2Lvl3ShopEvent.getLabel();
            bundle.putString("label", label != null ? label : "");
            String lvl2 = checkListLvl2Lvl3ShopEvent.getLvl2();
            bundle.putString("lvl2", lvl2 != null ? lvl2 : "");
            String lvl3 = checkListLvl2Lvl3ShopEvent.getLvl3();
            bundle.putString("lvl3", lvl3 != null ? lvl3 : "");
            return bundle;
        } else if (menuEvent instanceof NavEvent.MenuEvent.MoreSettingsEvent) {
            bundle = new Bundle();
            NavEvent.MenuEvent.MoreSettingsEvent moreSettingsEvent = (NavEvent.MenuEvent.MoreSettingsEvent) menuEvent;
            String label = moreSettingsEvent.getLabel();
            bundle.putString("label", label != null ? label : "");
            // Records the on or off state alongside the label under "isOn", so one event name
            // covers both directions of a toggle.
            bundle.putBoolean("isOn", moreSettingsEvent.isOn());
            return bundle;
        } else if (menuEvent instanceof NavEvent.MenuEvent.MoreStoreLocatorEvent) {
            bundle = new Bundle();
            NavEvent.MenuEvent.MoreStoreLocatorEvent moreStoreLocatorEvent = (NavEvent.MenuEvent.MoreStoreLocatorEvent) menuEvent;
            String label = moreStoreLocatorEvent.getLabel();
            bundle.putString("label", label != null ? label : "");
            String storeName = moreStoreLocatorEvent.getStoreName();
            bundle.putString("storeName", storeName != null ? storeName : "");
            return bundle;
        } else if (menuEvent instanceof NavEvent.MenuEvent.PushPlannedEvent) {
            bundle = new Bundle();
            NavEvent.MenuEvent.PushPlannedEvent pushPlannedEvent = (NavEvent.MenuEvent.PushPlannedEvent) menuEvent;
            String label = pushPlannedEvent.getLabel();
            bundle.putString("label", label != null ? label : "");
            bundle.putBoolean("isPlanned", pushPlannedEvent.isPlanned());
            return bundle;
        } else if (menuEvent instanceof NavEvent.MenuEvent.OnboardingEvent) {
            bundle = new Bundle();
            NavEvent.MenuEvent.OnboardingEvent onboardingEvent = (NavEvent.MenuEvent.OnboardingEvent) menuEvent;
            String label = onboardingEvent.getLabel();
            bundle.putString("label", label != null ? label : "");
            Integer viewNumber = onboardingEvent.getViewNumber();
            // A missing view number is logged as -1, using the same sentinel as the "number" key
            // in the calendar branch.
            bundle.putInt("viewNumber", viewNumber != null ? viewNumber.intValue() : -1);
            return bundle;
        } else if (menuEvent instanceof NavEvent.MenuEvent.SubscribeEvent) {
            bundle = new Bundle();
            NavEvent.MenuEvent.SubscribeEvent subscribeEvent = (NavEvent.MenuEvent.SubscribeEvent) menuEvent;
            String label = subscribeEvent.getLabel();
            bundle.putString("label", label != null ? label : "");
            // Two booleans go in under different naming styles, "isExpectingChildren" and
            // "newsletter"; the keys are copied exactly as they are used.
            bundle.putBoolean("isExpectingChildren", subscribeEvent.isExpectingChildren());
            bundle.putBoolean("newsletter", subscribeEvent.isNewsLetter());
            return bundle;
        } else if (menuEvent instanceof NavEvent.MenuEvent.TrackScreenEvent) {
            bundle = new Bundle();
            str = ((NavEvent.MenuEvent.TrackScreenEvent) menuEvent).getScreenName();
            bundle.putString("screen_name", str != null ? str : "");
            return bundle;
        } else if (menuEvent instanceof NavEvent.MenuEvent.WebviewEvent) {
            bundle = new Bundle();
            // The URL goes through truncateLabel, which returns the URL unchanged or "" for null,
            // so the "url" key is never null.
            str = truncateLabel(((NavEvent.MenuEvent.WebviewEvent) menuEvent).getUrl());
            bundle.putString("url", str);
            return bundle;
        } else {
            // Reached only by a MenuEvent subtype with no branch above. The exception escapes
            // through logEvent and track to the caller.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Must cover the same subtypes as buildEventBundle. A subtype added to only one of them throws
     * in the other, because logEvent calls both before logging anything.
     */
    private final String mapEventName(NavEvent.MenuEvent menuEvent) {
        if ((menuEvent instanceof NavEvent.MenuEvent.AccountEvent)) {
            return "account";
        } else if ((menuEvent instanceof NavEvent.MenuEvent.CalendarNotLoggedInEvent)) {
            return "kelender.nog_loggedin";
        } else if ((menuEvent instanceof NavEvent.MenuEvent.ChecklistEvent)) {
            return "checklist";
        } else if ((menuEvent instanceof NavEvent.MenuEvent.HomeEvent)) {
            return "home";
        } else if ((menuEvent instanceof NavEvent.MenuEvent.HomePopupEvent)) {
            return "home.popup";
        } else if ((menuEvent instanceof NavEvent.MenuEvent.MoreEvent)) {
            return "meer";
        } else if ((menuEvent instanceof NavEvent.MenuEvent.MoreActionsEvent)) {
            return "meer.acties";
        } else if ((menuEvent instanceof NavEvent.MenuEvent.MoreContactsEvent)) {
            return "meer.contact";
        } else if ((menuEvent instanceof NavEvent.MenuEvent.MoreFaqEvent)) {
            return "meer.faq";
        } else if ((menuEvent instanceof NavEvent.MenuEvent.MoreSocialEvent)) {
            return "meer.social";
        } else if ((menuEvent instanceof NavEvent.MenuEvent.NavbarEvent)) {
            return "navbar";
        } else if ((menuEvent instanceof NavEvent.MenuEvent.ShowCalendarEvent)) {
            return "showCalendar";
        } else if ((menuEvent instanceof NavEvent.MenuEvent.CalendarLabelEvent)) {
            return "kalender";
        } else if ((menuEvent instanceof NavEvent.MenuEvent.CalendarVisibleEvent)) {
            return "calendar_visible";
        } else if ((menuEvent instanceof NavEvent.MenuEvent.CheckListLvl2Event)) {
            return "checklist.lvl2";
        } else if ((menuEvent instanceof NavEvent.MenuEvent.CheckListLvl2Lvl3Event)) {
            return "checklist.lvl2.lvl3";
        } else if ((menuEvent instanceof NavEvent.MenuEvent.CheckListLvl2Lvl3ShopEvent)) {
            return "checklist.lvl2.lvl3.shop";
        } else if ((menuEvent instanceof NavEvent.MenuEvent.MoreSettingsEvent)) {
            return "meer.settings";
        } else if ((menuEvent instanceof NavEvent.MenuEvent.MoreStoreLocatorEvent)) {
            return "meer.store_locator";
        } else if ((menuEvent instanceof NavEvent.MenuEvent.PushPlannedEvent)) {
            return "push.planned";
        } else if ((menuEvent instanceof NavEvent.MenuEvent.OnboardingEvent)) {
            return "onboarding";
        } else if ((menuEvent instanceof NavEvent.MenuEvent.SubscribeEvent)) {
            return "subscribe";
        } else if ((menuEvent instanceof NavEvent.MenuEvent.TrackScreenEvent)) {
            // The same name as the Destination path in logScreenView, so screen views from both
            // sources are counted together.
            return "screenview";
        } else if ((menuEvent instanceof NavEvent.MenuEvent.WebviewEvent)) {
            return "webview";
        } else {
            // Like the bundle builder, this throws instead of logging under a default name when a
            // subtype has no branch.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The private constructor, together with the marker-taking one, allows only the static field
     * above to create the single instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    // Returns the given value, or an empty string for null.
    private final String truncateLabel(String str) {
        if ((str != null ? str.length() : 0) > 10) {
            Intrinsics.checkNotNullExpressionValue(str != null ? str.substring(0, 9) : null, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        return str == null ? "" : str;
    }

    /**
     * Every Destination subtype gives a single "screen_name" value from its own getValue. The
     * bundle is created in each branch and filled once after the chain.
     */
    private final Bundle buildScreenBundle(NavEvent.Destination destination) {
        Bundle bundle;
        String value;
        // Each branch only reads getValue; the subtype changes nothing else about the bundle.
        if (destination instanceof NavEvent.Destination.CalendarDestination) {
            bundle = new Bundle();
            value = ((NavEvent.Destination.CalendarDestination) destination).getValue();
        } else if (destination instanceof NavEvent.Destination.ErrorDestination) {
            bundle = new Bundle();
            value = ((NavEvent.Destination.ErrorDestination) destination).getValue();
        } else if (destination instanceof NavEvent.Destination.HomeDestination) {
            bundle = new Bundle();
            value = ((NavEvent.Destination.HomeDestination) destination).getValue();
        } else if (destination instanceof NavEvent.Destination.MoreDestination) {
            bundle = new Bundle();
            value = ((NavEvent.Destination.MoreDestination) destination).getValue();
        } else if (destination instanceof NavEvent.Destination.ShoppingListDestination) {
            bundle = new Bundle();
            value = ((NavEvent.Destination.ShoppingListDestination) destination).getValue();
        } else if (destination instanceof NavEvent.Destination.WebshopDestination) {
            bundle = new Bundle();
            value = ((NavEvent.Destination.WebshopDestination) destination).getValue();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The value is stored as returned, without the empty-string default the menu bundles apply
        // to their strings.
        bundle.putString("screen_name", value);
        return bundle;
    }

    private final void logAction(NavEvent.ObjectEvent objectEvent) {
        // The null bundle logs the event name with no parameters, so these actions are counted by
        // name alone.
        this.analytics.logEvent(mapActionToName(objectEvent), null);
    }

    private final void logEvent(NavEvent.MenuEvent menuEvent) {
        // The name is mapped before the bundle is built, so an unmapped subtype throws in
        // mapEventName before any bundle is created.
        this.analytics.logEvent(mapEventName(menuEvent), buildEventBundle(menuEvent));
    }

    private final void logScreenView(NavEvent.Destination destination) {
        // The event name is fixed; only the bundle's "screen_name" separates one destination from
        // another.
        this.analytics.logEvent("screenview", buildScreenBundle(destination));
    }

    /**
     * Dispatches on the three NavEvent kinds. Any other subtype falls through all
     * branches and is dropped without logging or an error.
     */
    public final void track(NavEvent trackingParameters) {
        Intrinsics.checkNotNullParameter(trackingParameters, "trackingParameters");
        // The flag is read on every call, not cached, so switching tracking off takes effect from
        // the next event on, and events skipped while it is off are never sent later.
        if (FeatureFlags.isTrackingDisabled()) {
            return;
        }
        // Only one branch can run per call. If a subtype were both a Destination and a MenuEvent,
        // it would be logged only as a screen view.
        if ((trackingParameters instanceof NavEvent.Destination)) {
            logScreenView((NavEvent.Destination) trackingParameters);
        } else if ((trackingParameters instanceof NavEvent.MenuEvent)) {
            logEvent((NavEvent.MenuEvent) trackingParameters);
        } else if ((trackingParameters instanceof NavEvent.ObjectEvent)) {
            logAction((NavEvent.ObjectEvent) trackingParameters);
        }
    }
}
