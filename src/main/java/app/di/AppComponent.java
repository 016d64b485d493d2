/*
 * Declares every kind of object that can receive dependencies from the app's shared graph:
 * activities, custom views, adapters, a dialog, the messaging service, and two non-UI classes,
 * ChecklistRepository and LinkHandler. Each inject overload takes an object that already exists
 * and fills its fields. Nothing here creates the target.
 * DaggerAppComponentProvider.AppComponentImpl implements every overload, and callers reach it
 * through AppComponentHolder.getComponent() after initComponent has run. Java picks the overload
 * from the argument's static type, so the type declared at the call site decides which fields get
 * set.
 */
package app.di;

import nl.ralretra.prenatal.fcm.PrenatalFirebaseMessagingService;
import nl.ralretra.prenatal.ui.activities.AccountActivity;
import nl.ralretra.prenatal.ui.activities.ChangePasswordActivity;
import nl.ralretra.prenatal.ui.activities.ContactActivity;
import nl.ralretra.prenatal.ui.activities.FAQActivity;
import nl.ralretra.prenatal.ui.activities.FeedActivity;
import nl.ralretra.prenatal.ui.activities.ForgotPasswordActivity;
import nl.ralretra.prenatal.ui.activities.LoginActivity;
import nl.ralretra.prenatal.ui.activities.MainActivity;
import nl.ralretra.prenatal.ui.activities.MyAccountActivity;
import nl.ralretra.prenatal.ui.activities.OnboardingActivity;
import nl.ralretra.prenatal.ui.activities.PartnerActivity;
import nl.ralretra.prenatal.ui.activities.RegisterActivity;
import nl.ralretra.prenatal.ui.activities.SettingsActivity;
import nl.ralretra.prenatal.ui.activities.SocialActivity;
import nl.ralretra.prenatal.ui.activities.SplashActivity;
import nl.ralretra.prenatal.ui.activities.StoreLocatorActivity;
import nl.ralretra.prenatal.ui.checklist.ChecklistActivity;
import nl.ralretra.prenatal.ui.views.ErrorView;
import nl.ralretra.prenatal.ui.views.InAppWebView;
import nl.ralretra.prenatal.ui.views.MenuView;
import nl.ralretra.prenatal.ui.views.HomeView;
import nl.ralretra.prenatal.ui.views.StoreDialog;

import app.repository.ChecklistRepository;

import app.links.LinkHandler;

import app.ui.ContentAdapter;
import app.ui.FaqAdapter;
import app.ui.HomeFeedAdapter;
import app.ui.ShoppingListAdapter;
import app.ui.shopping.CategoryView;
import app.ui.shopping.ShoppingListView;

import calendar.CalendarFeedView;
import calendar.CalendarLandingView;
import calendar.CalendarPagerAdapter;
import calendar.CalendarWeekAdapter;
import calendar.CalendarWeekView;

public interface AppComponent {
    void inject(AccountActivity accountActivity);

    void inject(FaqAdapter faqAdapter);

    void inject(ChangePasswordActivity changePasswordActivity);

    void inject(ChecklistActivity checklistActivity);

    void inject(ContactActivity contactActivity);

    /**
     * LinkHandler is both a target here and a dependency that the component hands to many other
     * targets.
     */
    void inject(LinkHandler linkHandler);

    void inject(CategoryView categoryView);

    void inject(ErrorView errorView);

    void inject(FAQActivity faqActivity);

    void inject(FeedActivity feedActivity);

    void inject(ForgotPasswordActivity forgotPasswordActivity);

    void inject(ShoppingListAdapter shoppingListAdapter);

    void inject(CalendarWeekView calendarWeekView);

    void inject(InAppWebView inAppWebView);

    /**
     * This overload is for app.ui.shopping.ShoppingListAdapter, a different class from the
     * app.ui.ShoppingListAdapter above. The implementation gives this one only a tracker, while
     * the app.ui one also receives a repository, a session and a link handler.
     */
    void inject(app.ui.shopping.ShoppingListAdapter shoppingListAdapter);

    void inject(ContentAdapter contentAdapter);

    void inject(LoginActivity loginActivity);

    void inject(MainActivity mainActivity);

    void inject(PrenatalFirebaseMessagingService prenatalFirebaseMessagingService);

    void inject(MyAccountActivity myAccountActivity);

    void inject(OnboardingActivity onboardingActivity);

    void inject(PartnerActivity partnerActivity);

    void inject(CalendarPagerAdapter calendarPagerAdapter);

    void inject(CalendarFeedView calendarFeedView);

    void inject(RegisterActivity registerActivity);

    void inject(StoreDialog storeDialog);

    void inject(HomeView homeView);

    /**
     * Lets a ChecklistRepository created elsewhere receive an API service and a session from the
     * shared graph.
     */
    void inject(ChecklistRepository checklistRepository);

    void inject(SettingsActivity settingsActivity);

    void inject(SocialActivity socialActivity);

    void inject(SplashActivity splashActivity);

    void inject(MenuView menuView);

    void inject(CalendarLandingView calendarLandingView);

    void inject(StoreLocatorActivity storeLocatorActivity);

    void inject(CalendarWeekAdapter calendarWeekAdapter);

    void inject(ShoppingListView shoppingListView);

    void inject(HomeFeedAdapter homeFeedAdapter);
}
