/*
 * Sends a Link to the screen or app that serves it, chosen by the Link's type string and, for web
 * links, by what the device can open. handleLink is the entry point. Most types start a fixed
 * activity, while calendar and shopping-list types return to MainActivity with the Link as an
 * extra. Web types first ask canHandleUrl whether some activity can view the URL. Internal pages
 * then go to an in-app webshop redirect, to a Custom Tab in the browser picked by
 * resolveBrowserPackage, or to WebViewActivity. Several paths cast the context to Activity, so
 * callers must pass one there.
 */
package app.links;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;

import app.di.AppComponentHolder;

import app.logging.Logger;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.Link;
import nl.ralretra.prenatal.ui.activities.ContactActivity;
import nl.ralretra.prenatal.ui.activities.FAQActivity;
import nl.ralretra.prenatal.ui.activities.FeedActivity;
import nl.ralretra.prenatal.ui.activities.LoginActivity;
import nl.ralretra.prenatal.ui.activities.MainActivity;
import nl.ralretra.prenatal.ui.activities.MyAccountActivity;
import nl.ralretra.prenatal.ui.activities.PartnerActivity;
import nl.ralretra.prenatal.ui.activities.SettingsActivity;
import nl.ralretra.prenatal.ui.activities.SocialActivity;
import nl.ralretra.prenatal.ui.activities.StoreLocatorActivity;
import nl.ralretra.prenatal.ui.activities.WebViewActivity;
import nl.ralretra.prenatal.ui.views.MessageDialog;

public class LinkHandler {

    /**
     * Set by the component injection in the constructor; handleLink and both logout dialog
     * callbacks depend on it.
     */
    @Inject SessionManager session;

    @Inject TrackingLogger analytics;

    private static final String LINK_TYPE_ACTIONS = "Actions";
    private static final String LINK_TYPE_CALENDER = "Calender";
    private static final String LINK_TYPE_FIRSTYEARCALENDAR = "FirstyearCalender";
    private static final String LINK_TYPE_ACCOUNT = "Account";
    private static final String LINK_TYPE_LOGOUT = "Logout";
    private static final String LINK_TYPE_SHOPPINGLIST = "ShoppingList";
    private static final String LINK_TYPE_EXTERNAL = "External";
    private static final String LINK_TYPE_INTERNAL = "Internal";
    private static final String LINK_TYPE_CALENDER_CHOICE = "Calender_choice";
    private static final String LINK_TYPE_CONTACT = "Contact";
    private static final String LINK_TYPE_FEEDBACK = "Feedback";
    private static final String LINK_TYPE_SETTINGS = "Settings";
    private static final String LINK_TYPE_SOCIAL = "Social";
    private static final String LINK_TYPE_PARTNERS = "Partners";
    private static final String LINK_TYPE_STORELOCATOR = "StoreLocator";
    private static final String LINK_TYPE_FAQ = "Faq";

    /**
     * Written only by the calendar cases of handleLink, holding the last calendar type routed; it
     * starts as the calendar-choice type so it has a value before any calendar link.
     */
    public String lastLinkType = LINK_TYPE_CALENDER_CHOICE;

    /**
     * Static, so one resolved browser is reused by every LinkHandler and for every URL for the
     * life of the process; only a non-null value is reused.
     */
    private static String cachedBrowserPackage;


    /**
     * Injection runs here, so an instance made with new has its fields set at once; this needs
     * AppComponentHolder to already hold a component.
     */
    public LinkHandler() {
        AppComponentHolder.getComponent().inject(this);
    }

    /**
     * @param ctx Context
     * @param url url to open
     * @return package name of the browser to open custom tabs with, or null if there is none.
     */
    private String resolveBrowserPackage(Context ctx, String url) {

        // A null from an earlier call is not remembered, so that outcome queries the package
        // manager again on every call.
        if (cachedBrowserPackage != null) {
            return cachedBrowserPackage;
        }

        PackageManager packageManager = ctx.getPackageManager();

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ResolveInfo resolveInfo = packageManager.resolveActivity(browserIntent, 0);
        // Null when nothing resolves the VIEW intent.
        String defaultBrowserPackage = resolveInfo != null ? resolveInfo.activityInfo.packageName : null;

        List<ResolveInfo> activityInfos = packageManager.queryIntentActivities(browserIntent, 0);
        List<String> customTabPackages = new ArrayList<>();

        // Keeps each VIEW handler that also exports a Custom Tabs service, in the order the query
        // returned them.
        for (ResolveInfo info : activityInfos) {
            Intent intent = new Intent();
            intent.setAction(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
            intent.setPackage(info.activityInfo.packageName);
            if (packageManager.resolveService(intent, 0) != null) {
                customTabPackages.add(info.activityInfo.packageName);
            }
        }

        //If there is no custom tab browser, return null (fall back to old Webview).
        if (customTabPackages.isEmpty()) {
            cachedBrowserPackage = null;

            //If there is only 1 browser which can show chrome tabs, open that one.
        } else if (customTabPackages.size() == 1) {
            cachedBrowserPackage = customTabPackages.get(0);

            //If there are at least two packages supporting custom tabs, only use the default
            //package if it also uses chrome tabs.
        } else if (!TextUtils.isEmpty(defaultBrowserPackage)
                && !hasSpecializedHandler(ctx, browserIntent)
                && customTabPackages.contains(defaultBrowserPackage)) {
            cachedBrowserPackage = defaultBrowserPackage;

            //On devices where the default browser does not support custom tabs, fall back to Chrome
            //or its beta/dev versions. If these packages are not found, return null (fall back to old Webview).
        } else {
            // Packages are tried in this fixed order. When none is present the field stays null,
            // as it was on entry, and null is returned.
            String chrome = "com.android.chrome";
            if (customTabPackages.contains(chrome)) {
                cachedBrowserPackage = chrome;

            } else {
                chrome = "com.chrome.beta";
                if (customTabPackages.contains(chrome)) {
                    cachedBrowserPackage = chrome;

                } else {
                    chrome = "com.chrome.dev";
                    if (customTabPackages.contains(chrome)) {
                        cachedBrowserPackage = chrome;

                    } else {
                        chrome = "com.google.android.apps.chrome";
                        if (customTabPackages.contains(chrome)) {
                            cachedBrowserPackage = chrome;

                        }
                    }
                }
            }
        }

        return cachedBrowserPackage;
    }

    private static final String CALENDAR_ACTION_SELECTED_WEEK = "selected_week";

    /**
     * Example: a URL ending in "calender?week=12" gives a MainActivity intent with CLEAR_TOP and
     * selected_week 12. Any other last path segment, compared ignoring case, gives a plain
     * MainActivity intent with no flags or extras.
     */
    public static Intent createCalendarIntent(final Context context, final String url) {
        final Intent intent = new Intent(context, MainActivity.class);
        final Uri uri = Uri.parse(url);

        String calendar = uri.getLastPathSegment();
        if (!TextUtils.isEmpty(calendar) && (calendar.equalsIgnoreCase(LINK_TYPE_CALENDER) || calendar.equalsIgnoreCase(LINK_TYPE_FIRSTYEARCALENDAR))) {
            String weekParameter = uri.getQueryParameter("week");
            // A week query parameter that is missing or not an integer gives the plain intent.
            int week;
            try {
                week = Integer.valueOf(weekParameter);
            } catch (NumberFormatException e) {
                return intent;
            }

            // CLEAR_TOP removes activities above an existing MainActivity in the task so the
            // calendar opens there.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(CALENDAR_ACTION_SELECTED_WEEK, week);
        }

        return intent;
    }

    /**
     * Reports whether any activity matching the intent declares a filter with both a data
     * authority and a data path, which marks an app registered for a particular site rather than a
     * general browser. GET_RESOLVED_FILTER is what fills resolveInfo.filter. A RuntimeException is
     * logged and counts as no such handler.
     */
    private boolean hasSpecializedHandler(Context ctx, Intent intent) {
        try {
            PackageManager pm = ctx.getPackageManager();
            List<ResolveInfo> handlers = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
            if (handlers == null || handlers.isEmpty()) {
                return false;
            }
            for (ResolveInfo resolveInfo : handlers) {
                IntentFilter filter = resolveInfo.filter;
                if (filter != null && filter.countDataAuthorities() > 0 && filter.countDataPaths() > 0) {
                    if (resolveInfo.activityInfo != null) {
                        return true;
                    }
                }
            }
        } catch (RuntimeException e) {
            Logger.e("Runtime exception while getting specialized handlers");
        }
        return false;
    }


    /**
     * Confirm action of the logout dialog. It tracks the submit label, clears the session and
     * closes the dialog. It navigates home only when the context is a MainActivity; otherwise the
     * current screen stays.
     */
    private void onSubmitUnsubscribe(Context context, Dialog dialog) {
        //track unsubscription event
        analytics.track(new NavEvent.MenuEvent.AccountEvent(context.getResources().getString(R.string.general_submit)));
        session.logout();
        dialog.dismiss();
        if (context instanceof MainActivity) {
            ((MainActivity) context).goToHome();
        }
    }

    /**
     * Back action of the logout dialog: tracks the back label and closes the dialog without
     * touching the session.
     */
    private void onBackUnsubscribe(Context context, Dialog dialog) {
        analytics.track(new NavEvent.MenuEvent.AccountEvent(context.getResources().getString(R.string.general_back)));
        dialog.dismiss();
    }


    /**
     * Creates and starts intent with Chrome Custom Tab
     *
     * @param ctx            activity context
     * @param url            webpage to open
     * @param browserPackage package of the browser that shows the tab
     */
    private void openCustomTab(Context ctx, String url, String browserPackage) {
        // Fails with ClassCastException when ctx is not an Activity.
        Activity currentActivity = (Activity) ctx;

        //provide customize behaviour config
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // Adds the default share item to the tab's menu and shows the page title in the toolbar.
        builder.addDefaultShareMenuItem();
        builder.setShowTitle(true);
        CustomTabsIntent customTabsIntent = builder.build();

        // Launch Custom Tabs
        customTabsIntent.intent.setPackage(browserPackage);
        // The package set on the wrapped intent pins the tab to the resolved browser instead of
        // letting the system choose.
        customTabsIntent.launchUrl(currentActivity, Uri.parse(url));
    }

    private void openWebshopRedirect(final Context context, String url) {
        if (url.contains("http://")) {
            url = url.replaceFirst("http://", "https://");
        }

        // The URL reaches MainActivity inside a Link of type webshopRedirect, under the same "link
        // object" extra the calendar and shopping-list cases use, so MainActivity decides how to
        // show it.
        final Link webShopLink = new Link();
        webShopLink.type = "webshopRedirect";
        webShopLink.path = url;

        final Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("link object", webShopLink);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Determine if there are activities which can handle the corresponding link.
     *
     * @param context application context, used to get PackageManager
     * @param link    the URL that should be handled
     * @return true if at least one activity can view the link, else false
     */
    public boolean canHandleUrl(Context context, String link) {
        // Null or empty links are rejected before parsing; otherwise the result is true only when
        // at least one activity is listed for ACTION_VIEW on the URI.
        if (TextUtils.isEmpty(link)) {
            return false;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));

        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);
        return (!activities.isEmpty());
    }

    public void handleLink(Link link, Context context) {
        // A missing link or type is ignored, and a type matching no case below falls to the
        // default and does nothing.
        if (link == null || link.type == null) {
            return;
        }

        Intent intent = null;
        switch (link.type) {
            case LINK_TYPE_ACTIONS:
                intent = new Intent(context, FeedActivity.class);
                intent.putExtra("feed name", "acties");
                context.startActivity(intent);
                break;
            case LINK_TYPE_FIRSTYEARCALENDAR:
            case LINK_TYPE_CALENDER_CHOICE:
            case LINK_TYPE_CALENDER:
                // Recorded before navigating, so readers of lastLinkType see which calendar kind
                // was requested.
                lastLinkType = link.type;
                intent = new Intent(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("link object", link);
                context.startActivity(intent);
                break;
            case LINK_TYPE_ACCOUNT:
                // Logged-in users go to their account and others to login. Both use request code
                // 55, so the calling Activity gets one code either way; the context must be an
                // Activity.
                if (session.isLoggedIn()) {
                    ((Activity) context).startActivityForResult(new Intent(context, MyAccountActivity.class), 55);
                } else {
                    ((Activity) context).startActivityForResult(new Intent(context, LoginActivity.class), 55);
                }
                break;
            case LINK_TYPE_PARTNERS:
                intent = new Intent(context, PartnerActivity.class);
                context.startActivity(intent);
                break;
            case LINK_TYPE_SOCIAL:
                intent = new Intent(context, SocialActivity.class);
                context.startActivity(intent);
                break;
            case LINK_TYPE_CONTACT:
                intent = new Intent(context, ContactActivity.class);
                context.startActivity(intent);
                break;
            case LINK_TYPE_FAQ:
                intent = new Intent(context, FAQActivity.class);
                context.startActivity(intent);
                break;
            case LINK_TYPE_SETTINGS:
                intent = new Intent(context, SettingsActivity.class);
                context.startActivity(intent);
                break;
            case LINK_TYPE_INTERNAL:
                // Proceeds only when some app can view the URL; otherwise a long toast shows the
                // webview error text.
                if (this.canHandleUrl(context, link.path)) {
                    analytics.track(new NavEvent.MenuEvent.TrackScreenEvent("webview_intern"));
                    if (MimeTypeMap.getFileExtensionFromUrl(link.path).equals("pdf")) {
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(link.path));
                        context.startActivity(intent);
                    } else {
                        //track webview
                        analytics.track(new NavEvent.MenuEvent.WebviewEvent(link.path));
                        // Resolved before the webshop check, so the static browser cache is filled
                        // even when the redirect is taken.
                        String browserPackage = this.resolveBrowserPackage(context, link.path);
                        final String url = link.path;

                        // Example: a URL containing babyshop.example goes to the in-app redirect,
                        // but one also containing blog.babyshop is shown like any other page.
                        if (url.contains("babyshop.example") && !url.contains("blog.babyshop")) {
                            openWebshopRedirect(context, url);
                        } else {
                            // Null means no installed browser offers Custom Tabs, so the app's own
                            // WebViewActivity shows the page.
                            if (browserPackage == null) {
                                intent = new Intent(context, WebViewActivity.class);
                                intent.putExtra("url", url);
                                context.startActivity(intent);
                            } else {
                                openCustomTab(context, link.path, browserPackage);
                            }
                        }
                    }
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.webview_error), Toast.LENGTH_LONG).show();
                }
                break;
            // Braces scope mainActivityIntent to this case; like the calendar cases, MainActivity
            // receives the whole Link with activities above it cleared.
            case LINK_TYPE_SHOPPINGLIST: {
                final Intent mainActivityIntent = new Intent(context, MainActivity.class);
                mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivityIntent.putExtra("link object", link);
                context.startActivity(mainActivityIntent);
                break;
            }
            case LINK_TYPE_EXTERNAL:
                // External links skip Custom Tabs and the webshop check and go to the system's
                // ACTION_VIEW handler.
                if (this.canHandleUrl(context, link.path)) {
                    //track webview event
                    analytics.track(new NavEvent.MenuEvent.WebviewEvent(link.path));

                    //open with general browser
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(link.path));
                    context.startActivity(i);
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.webview_error), Toast.LENGTH_LONG).show();
                }
                break;
            case LINK_TYPE_FEEDBACK:
                // link.path is used as the mail address; the chooser title comes from the
                // contact_mail string.
                intent = Intent.createChooser(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", link.path, null)), context.getString(R.string.contact_mail));
                context.startActivity(intent);
                break;
            case LINK_TYPE_STORELOCATOR:
                intent = new Intent(context, StoreLocatorActivity.class);
                context.startActivity(intent);
                break;
            case LINK_TYPE_LOGOUT:
                // Nothing changes until the user picks a button: submit logs out through
                // onSubmitUnsubscribe, back only dismisses.
                final MessageDialog.Builder logout = new MessageDialog.Builder();
                logout.setTitle(context.getResources().getString(R.string.account_unsubscribe_dialog_title));
                logout.setBody(context.getResources().getString(R.string.account_unsubscribe_dialog_content));
                logout.setPrimary(context.getResources().getString(R.string.general_submit), dialog -> onSubmitUnsubscribe(context, dialog));
                logout.setSecondary(context.getResources().getString(R.string.general_back), dialog -> onBackUnsubscribe(context, dialog));
                logout.create(context).show();
                break;
            default:
                break;
        }
    }
}
