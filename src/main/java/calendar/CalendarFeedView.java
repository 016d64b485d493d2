/*
 * Fetches either the pregnancy feed or the first-year calendar feed from ApiService and shows it
 * in a ViewPager, or shows a logged-out panel with a register button. getCalendarFeed picks the
 * feed from navigator.lastLinkType first and the session user second. The result arrives on the
 * main thread and is stored in feed, and updateView then builds a CalendarPagerAdapter over it and
 * scrolls to a week. A failed load hides the spinner and shows errorView, whose try-again button
 * calls getCalendarFeed again, as onRefreshed does. Every subscription goes into
 * compositeDisposable, which onPageDetached disposes.
 */
package calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import app.binding.CalendarBinding;
import app.di.AppComponentHolder;
import app.rx.disposable.DisposableBag;
import app.links.LinkHandler;
import app.links.SessionManager;
import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;

import mainthread.Schedulers;

import nl.ralretra.prenatal.pojo.CalendarWeek;
import nl.ralretra.prenatal.pojo.Link;
import nl.ralretra.prenatal.ui.activities.MainActivity;
import nl.ralretra.prenatal.ui.views.BasePageView;

import api.ApiService;

import app.logging.Logger;

public class CalendarFeedView extends BasePageView {

    /**
     * Package-visible so that CalendarFeedInjector can assign them from outside the class.
     */
    ApiService apiService;
    SessionManager session;
    LinkHandler navigator;
    TrackingLogger analytics;

    /**
     * Collects the subscription of every feed request so that onPageDetached can dispose them all
     * at once.
     */
    final DisposableBag compositeDisposable = new DisposableBag();
    public CalendarPagerAdapter pagerAdapter;
    /**
     * The last loaded week list. Each successful load replaces it, and scrollToCurrentWeek both
     * hands it to the new pager adapter and searches it for the week to show.
     */
    public List<CalendarWeek> feed;

    public PopupWindow popup;

    private final MainActivity activity;

    CalendarBinding binding;

    public CalendarFeedView(Context context) {
        super(context);
        // Must precede getCalendarFeed at the end of the constructor, which reads session,
        // navigator and apiService.
        AppComponentHolder.getComponent().inject(this);

        // The context must be a MainActivity, or this cast throws ClassCastException;
        // scrollToCurrentWeek later reads activity.selectedWeek from it.
        activity = (MainActivity)context;

        binding = CalendarBinding.inflate(LayoutInflater.from(context), contentContainer);

        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });

        // The register button sits in the logged-out panel that updateView shows when no user is
        // logged in, and it opens the Account screen through openAccount.
        binding.loggedOut.registerButton.setOnClickListener(this::onAccountClicked);

        // The try-again listener is set before the first fetch, so a failure on that very fetch
        // already has a working retry button.
        setupTryAgain();
        getCalendarFeed();
    }

    @Override
    public void onPageDetached() {
        compositeDisposable.dispose();
    }

    /**
     * The success flag is ignored; every refresh re-runs the full feed selection and fetch.
     */
    @Override
    public void onRefreshed(boolean success) {
        getCalendarFeed();
    }

    public void getCalendarFeed() {
        // Each load callback and each fail callback hides the spinner again.
        spinner.setVisibility(VISIBLE);

        // The branches are tried in order and the first match wins, so a lastLinkType of
        // "Calender" or "FirstyearCalender" overrides the user's own state. For example, a
        // logged-in user with a child at week 30 gets the pregnancy feed after a "Calender" link.
        // Because isLoggedIn is checked first, lastLinkType and getUser are read only for a
        // logged-in session, and lastLinkType must then be non-null.
        if(session.isLoggedIn() && navigator.lastLinkType.equals("Calender")){
            getCalendarFeedPregnant();
        } else if(session.isLoggedIn() && navigator.lastLinkType.equals("FirstyearCalender")) {
            getCalendarFeedFirstYear();
        } else if (session.isLoggedIn() && session.getUser().isPregnant() && !session.getUser().hasChild()) {
            getCalendarFeedPregnant();
        } else if (session.isLoggedIn() && session.getUser().hasChild() && session.getUser().youngestChildWeek <= 56) {
            getCalendarFeedFirstYear();
        } else {
            getCalendarFeedPregnant();
        }
    }

    private void getCalendarFeedFirstYear(){
        // observeOn moves the result callbacks to the Android main thread, where they may touch
        // views.
        compositeDisposable.add(apiService.getFirstYearFeed()
            .observeOn(Schedulers.mainThread())
            .subscribe(this::onFirstYearFeedLoaded, this::onFirstYearFeedFailed));
    }

    private void getCalendarFeedPregnant(){
        compositeDisposable.add(apiService.getPregnancyFeed()
            .observeOn(Schedulers.mainThread())
            .subscribe(this::onPregnancyFeedLoaded, this::onPregnancyFeedFailed));
    }

    /**
     * Builds a bare Link whose only field set is type "Account" and hands it to LinkHandler.
     */
    private void openAccount(){
        Link link = new Link();
        link.type = "Account";
        navigator.handleLink(link, this.getContext());
    }

    /**
     * feed is assigned before updateView because scrollToCurrentWeek builds the pager adapter from
     * this.feed.
     */
    private void onFirstYearFeedLoaded(List<CalendarWeek> feed) {
        this.feed = feed;
        updateView();
        spinner.setVisibility(GONE);
    }

    /**
     * The throwable is logged with a fixed message whatever its cause, and then errorView takes
     * the place of the missing content.
     */
    private void onFirstYearFeedFailed(Throwable throwable) {
        Logger.error(throwable, "CalendarFeed items is null");
        spinner.setVisibility(GONE);
        errorView.show();
    }

    /**
     * Same steps as onFirstYearFeedLoaded; only the request that delivers the list differs.
     */
    private void onPregnancyFeedLoaded(List<CalendarWeek> feed) {
        this.feed = feed;
        updateView();
        spinner.setVisibility(GONE);
    }

    private void onPregnancyFeedFailed(Throwable throwable) {
        Logger.error(throwable, "CalendarFeed items is null");
        spinner.setVisibility(GONE);
        errorView.show();
    }

    private void onAccountClicked(View v) {
        openAccount();
    }

    /**
     * errorView is hidden before the new request, so it stays hidden unless that request fails
     * too.
     */
    private void onTryAgainClicked(View v) {
        errorView.hide();
        getCalendarFeed();
    }

    private void setupTryAgain() {
        errorView.setTryAgainButtonListener(this::onTryAgainClicked);
    }

    /**
     * Builds a new CalendarPagerAdapter over feed on every load and then picks the page. Each
     * search keeps the index of the last week, in list order, whose number is at most the target
     * week, and the index stays 0 if no week matches. With weeks 4, 5 and 6 and a target of 5, the
     * result is index 1. indexOf returns the first element equal to the matched week.
     */
    private void scrollToCurrentWeek(boolean isPregnant, boolean hasChild) {
        pagerAdapter = new CalendarPagerAdapter(activity, feed);
        binding.viewPager.setAdapter(pagerAdapter);

        // A value of -1 means no week has been selected on the activity; any other value is used
        // directly as the target week.
        int selectedWeek = activity.selectedWeek;

        if (selectedWeek == -1) {
            // Picks the current week of the calendar to scroll to.
            int currentIndex = 0;

            // Both blocks below can run, and then the second setCurrentItem wins. After a
            // "Calender" link, a user who has a child and is not pregnant first goes to the
            // pregnancy week and then to the youngest child's week.
            if ((isPregnant && !hasChild)
                        || (navigator.lastLinkType.equals("Calender"))
                        || (isPregnant && hasChild && session.getUser().youngestChildWeek >= 56)) {
                for (CalendarWeek week : feed) {
                    if (session.getUser().pregnancyWeek >= week.week) {
                        currentIndex = feed.indexOf(week);
                    }
                }
                binding.viewPager.setCurrentItem(currentIndex);
            }

            // Reset so that the child-week search does not start from the pregnancy result.
            currentIndex = 0;

            if ((!isPregnant && hasChild) ||
                    (navigator.lastLinkType.equals("FirstyearCalender"))) {
                for (CalendarWeek week : feed) {
                    if (session.getUser().youngestChildWeek >= week.week) {
                        currentIndex = feed.indexOf(week);
                    }
                }

                binding.viewPager.setCurrentItem(currentIndex);
            }

        } else {
            // A week was selected; find the matching calendar week and scroll to it.
            int currentIndex = 0;
            // The selected week is matched with the same rule: the last week at or below it.
            for (CalendarWeek week : feed) {
                if (selectedWeek >= week.week) {
                    currentIndex = feed.indexOf(week);
                }
            }

            binding.viewPager.setCurrentItem(currentIndex);
        }

        // Nudges the pager after the current item has been set.
        binding.viewPager.scrollBy(1, 1);
    }

    /**
     * Only a logged-in user gets the pager, a scroll position and a ShowCalendarEvent, whose label
     * depends on the pregnant and child flags read from the session.
     */
    private void updateView() {
        if (session.isLoggedIn()) {
            binding.viewPager.setVisibility(VISIBLE);
            binding.loggedOut.getRoot().setVisibility(GONE);
            boolean isPregnant = session.getUser().isPregnant();
            boolean hasChild = session.getUser().hasChild();
            scrollToCurrentWeek(isPregnant, hasChild);

            if (session.getUser().isPregnant() && !session.getUser().hasChild()) {
                this.analytics.track(new NavEvent.MenuEvent.ShowCalendarEvent("zwangerschapskalender"));
            } else if (session.getUser().hasChild() && !session.getUser().isPregnant()) {
                this.analytics.track(new NavEvent.MenuEvent.ShowCalendarEvent("babykalender"));
            } else {
                // If the user is both pregnant and has a child, or is neither pregnant nor has a child.
                this.analytics.track(new NavEvent.MenuEvent.ShowCalendarEvent(""));
            }

        } else {
            // A logged-out user sees only the register panel; feed is still stored, but no adapter
            // is attached.
            binding.viewPager.setVisibility(GONE);
            binding.loggedOut.getRoot().setVisibility(VISIBLE);
        }
    }
}
