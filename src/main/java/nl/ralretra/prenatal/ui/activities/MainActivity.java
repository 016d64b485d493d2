/*
 * Hosts the main tabbed screen: a pager of MainPagerAdapter pages kept in step with a TabLayout,
 * where tab index equals page index. Launch intents and new intents may carry a Link or a selected
 * week that chooses the opening tab or hands the link to LinkHandler. Selecting a tab moves the
 * pager, records analytics and toggles the app bar and toolbar. Through a posted call it also
 * refreshes the calendar page. setupTabs must run before any select() call, because only the
 * listener it installs moves the pager.
 */
package nl.ralretra.prenatal.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import app.binding.MainBinding;
import app.di.AppComponentHolder;
import app.links.LinkHandler;
import app.links.SessionManager;
import app.logging.Logger;
import app.ui.MainPagerAdapter;
import nl.ralretra.prenatal.pojo.Link;
import nl.ralretra.prenatal.ui.views.BasePageView;
import nl.ralretra.prenatal.ui.views.InAppWebView;

public class MainActivity extends AppCompatActivity {

    /**
     * Week selected in the overview, or -1 when none was passed.
     */
    public int selectedWeek = -1;

    @Inject
    SessionManager userManager;
    @Inject
    LinkHandler linkHandler;
    @Inject
    TrackingLogger tracker;

    private MainBinding ui;

    private ScreenCallback callback;

    private String screenName;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 55 is handled here, and result codes not listed below are dropped
        // rather than passed to super. For example, 24 selects tab 0 and then reloads all pages,
        // while 22 only reloads.
        if (requestCode == 55) {
            switch (resultCode) {
                // Return to the home page
                case 21:
                case 23:
                case 24:
                    ui.mainTabLayout.getTabAt(0).select();
                    // falls through
                case 22:
                    ui.mainPager.reloadAll(true);
                    break;
                default:
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back from any tab but the first returns to tab 0; only from tab 0 does the default
        // behaviour close the activity.
        if (ui.mainPager.getCurrentItem() != 0) {
            ui.mainTabLayout.getTabAt(0).select();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before anything below reads linkHandler, userManager or tracker.
        AppComponentHolder.getComponent().inject(this);
        ui = MainBinding.inflate(getLayoutInflater());
        setContentView(ui.getRoot());

        // Must come before the intent handling below, because each select() there reaches the
        // pager only through the listener installed here.
        setupTabs();

        if (getIntent().getParcelableExtra("link object") != null) {
            final Link link = getIntent().getParcelableExtra("link object");
            // Calendar link types open tab 1 and ShoppingList opens tab 2. Every other type goes
            // to linkHandler, including webshopRedirect, which only onNewIntent routes to the
            // webshop tab.
            if (link.type.equals("Calender_choice") ||
                    link.type.equals("FirstyearCalender") ||
                    link.type.equals("Calender")) {
                ui.mainTabLayout.getTabAt(1).select();
            } else if (link.type.equals("ShoppingList")) {
                ui.mainTabLayout.getTabAt(2).select();
            } else {
                linkHandler.handleLink(link, this);
            }
        } else {
            // -1 serves as the absent value for this extra. A present week is stored in
            // selectedWeek, then tab 1 is selected and all pages are reloaded with true.
            if (getIntent().getIntExtra("selected_week", -1) != -1) {
                selectedWeek = getIntent().getIntExtra("selected_week", -1);
                ui.mainTabLayout.getTabAt(1).select();
                ui.mainPager.reloadAll(true);

            } else {
                // screenName stays null unless the launch carried neither a link nor a week, so
                // onResume tracks the home screen view only in that case.
                screenName = "home";
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Unlike onCreate, a webshopRedirect link selects tab 3 and loads link.path in its web
        // view. Intents without a link go to super.
        if (intent.getParcelableExtra("link object") != null) {
            final Link link = intent.getParcelableExtra("link object");
            if (link.type.equals("Calender_choice") ||
                    link.type.equals("FirstyearCalender") ||
                    link.type.equals("Calender")) {
                ui.mainTabLayout.getTabAt(1).select();
            } else if (link.type.equals("ShoppingList")) {
                ui.mainTabLayout.getTabAt(2).select();
            } else if (link.type.equals("webshopRedirect")) {
                // open the webshop tab and load the redirect path
                ui.mainTabLayout.getTabAt(3).select();
                loadWebViewUrl(link.path);
            } else {
                linkHandler.handleLink(link, this);
            }
        } else {
            super.onNewIntent(intent);
        }
    }

    @Override
    protected void onDestroy() {
        ui.mainPager.disposeAll();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads with false, whereas activity results, a launch week and goToHome
        // pass true.
        ui.mainPager.reloadAll(false);
        if (!TextUtils.isEmpty(screenName)) {
            tracker.track(new NavEvent.MenuEvent.TrackScreenEvent(screenName));
        }
    }

    public void setCallback(ScreenCallback callback) {
        this.callback = callback;
    }

    private void setupTabs() {
        final MainPagerAdapter adapter = new MainPagerAdapter(this);
        ui.mainPager.setAdapter(adapter);
        // An offscreen limit equal to the page count keeps every page alive. Tabs are rebuilt one
        // per page in adapter order, so a tab position always names the same page.
        ui.mainPager.setOffscreenPageLimit(adapter.getCount());

        ui.mainTabLayout.removeAllTabs();
        for (int i = 0; i < adapter.getCount(); i++) {
            ui.mainTabLayout.addTab(ui.mainTabLayout.newTab().setIcon(adapter.getIcon(i)).setText(adapter.getPageTitle(i)));
        }

        // This listener moves the tab indicator when the user swipes. The OnTabSelectedListener
        // below moves the pager when a tab is tapped, so both directions stay in sync.
        ui.mainPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(ui.mainTabLayout));
        ui.mainTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ui.mainPager.setCurrentItem(tab.getPosition());
                trackSelectedTab(tab.getPosition());
                // reset the calendar link type when another tab is selected
                if (tab.getPosition() != 1) {
                    linkHandler.lastLinkType = "Calender_choice";
                }
                if (tab.getPosition() == 3) {
                    ui.mainAppbar.setVisibility(View.GONE);
                } else {
                    ui.mainAppbar.setVisibility(View.VISIBLE);
                }

                // Posting defers handleTabSelected until this selection callback and the page
                // change have finished.
                ui.mainPager.post(() -> handleTabSelected(tab));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            private void handleTabSelected(TabLayout.Tab tab) {
                // Any open calendar popup is dismissed on every tab selection, not only when
                // leaving the calendar.
                if (((MainPagerAdapter) ui.mainPager.getAdapter()).calendarView.popup != null) {
                    ((MainPagerAdapter) ui.mainPager.getAdapter()).calendarView.popup.dismiss();
                }
                if (tab.getPosition() == 1) {
                    ((MainPagerAdapter) ui.mainPager
                            .getAdapter()).calendarView.getCalendarFeed();
                    ui.toolbar.toolbar.getRoot().setVisibility(View.VISIBLE);
                    // With no callback, a logged-in pregnant user triggers a CalendarVisibleEvent
                    // carrying the pregnancy week. With a callback, refresh() runs instead and
                    // nothing is tracked here.
                    if (callback == null && userManager.isLoggedIn() && userManager.getUser().isPregnant()) {
                        int week = userManager.getUser().pregnancyWeek;
                        tracker.track(new NavEvent.MenuEvent.CalendarVisibleEvent(week));
                    } else if (callback != null) {
                        callback.refresh();
                    }

                } else {
                    ui.toolbar.toolbar.getRoot().setVisibility(View.GONE);
                }
                tracker.track(new NavEvent.MenuEvent.NavbarEvent(toNonNullString(tab.getText())));
            }
        });
    }

    private void trackSelectedTab(int position) {
        // Positions 0 to 4 map to fixed destination names. Any other position tracks no
        // destination but still goes through the error check below.
        if (position == 0) {
            tracker.track(new NavEvent.Destination.HomeDestination("home"));
        } else if (position == 1) {
            tracker.track(new NavEvent.Destination.CalendarDestination("kalender"));
        } else if (position == 2) {
            tracker.track(new NavEvent.Destination.ShoppingListDestination("checklist"));
        } else if (position == 3) {
            tracker.track(new NavEvent.Destination.WebshopDestination("shoppen"));
        } else if (position == 4) {
            tracker.track(new NavEvent.Destination.MoreDestination("meer"));
        }
        View v = ui.mainPager.getChildAt(position);
        if (v instanceof BasePageView && ((BasePageView) v).isErrorShown()) {
            tracker.track(new NavEvent.Destination.ErrorDestination("errorscreen"));
            Logger.d("Track errorscreen!");
        } else if (v instanceof InAppWebView && ((InAppWebView) v).isErrorShown()) {
            tracker.track(new NavEvent.Destination.ErrorDestination("errorscreen"));
            Logger.d("Track errorscreen!");
        }
    }

    private String toNonNullString(CharSequence text) {
        return text != null ? text.toString() : "";
    }

    public void goToHome() {
        // The reload comes first and is not tied to the selection. If tab 0 is already selected,
        // select() reaches onTabReselected, which does nothing, yet the pages are still refreshed.
        ui.mainPager.reloadAll(true);
        ui.mainTabLayout.getTabAt(0).select();
    }

    private void loadWebViewUrl(String url) {
        // The webshop page is found by the Integer tag 3. If no view carries that tag, the URL is
        // not loaded.
        final InAppWebView webview = ui.mainPager.findViewWithTag(3);
        if (webview != null) {
            webview.load(url);
        }
    }

    /**
     * refresh() is called in place of calendar-visible tracking whenever tab 1 is handled and a
     * callback is set.
     */
    public interface ScreenCallback {
        void refresh();
    }
}
