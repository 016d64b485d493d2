/*
 * Builds the concrete AppComponent. A builder collects the module objects, defaulting every one
 * except AppModule, and passes them to AppComponentImpl, whose initialize wires one cached
 * provider per dependency. Each inject overload hands its target to a populate method, which pulls
 * objects from those providers and sets them through that type's static injector helper. Every
 * provider is wrapped by DoubleCheck, so all targets injected by one component share the same
 * SessionManager, ApiService, TrackingLogger, LinkHandler and ChecklistRepository, each created on
 * its first get().
 */
package app.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import nl.ralretra.prenatal.fcm.PrenatalFirebaseMessagingService;
import nl.ralretra.prenatal.fcm.ServiceInjector;
import nl.ralretra.prenatal.ui.activities.AccountActivity;
import nl.ralretra.prenatal.ui.activities.AccountActivityInjector;
import nl.ralretra.prenatal.ui.activities.ChangePasswordActivity;
import nl.ralretra.prenatal.ui.activities.ChangePasswordActivityInjector;
import nl.ralretra.prenatal.ui.activities.ContactActivity;
import nl.ralretra.prenatal.ui.activities.ContactActivityInjector;
import nl.ralretra.prenatal.ui.activities.FAQActivity;
import nl.ralretra.prenatal.ui.activities.FAQActivityInjector;
import nl.ralretra.prenatal.ui.activities.FeedActivity;
import nl.ralretra.prenatal.ui.activities.FeedActivityInjector;
import nl.ralretra.prenatal.ui.activities.ForgotPasswordActivity;
import nl.ralretra.prenatal.ui.activities.ForgotPasswordActivityInjector;
import nl.ralretra.prenatal.ui.activities.LoginActivity;
import nl.ralretra.prenatal.ui.activities.LoginActivityInjector;
import nl.ralretra.prenatal.ui.activities.MainActivity;
import nl.ralretra.prenatal.ui.activities.MainActivityInjector;
import nl.ralretra.prenatal.ui.activities.MyAccountActivity;
import nl.ralretra.prenatal.ui.activities.MyAccountActivityInjector;
import nl.ralretra.prenatal.ui.activities.OnboardingActivity;
import nl.ralretra.prenatal.ui.activities.OnboardingActivityInjector;
import nl.ralretra.prenatal.ui.activities.PartnerActivity;
import nl.ralretra.prenatal.ui.activities.PartnerActivityInjector;
import nl.ralretra.prenatal.ui.activities.RegisterActivity;
import nl.ralretra.prenatal.ui.activities.RegisterActivityInjector;
import nl.ralretra.prenatal.ui.activities.SettingsActivity;
import nl.ralretra.prenatal.ui.activities.SettingsActivityInjector;
import nl.ralretra.prenatal.ui.activities.SocialActivity;
import nl.ralretra.prenatal.ui.activities.SocialActivityInjector;
import nl.ralretra.prenatal.ui.activities.SplashActivity;
import nl.ralretra.prenatal.ui.activities.SplashActivityInjector;
import nl.ralretra.prenatal.ui.activities.StoreLocatorActivity;
import nl.ralretra.prenatal.ui.activities.StoreLocatorActivityInjector;
import nl.ralretra.prenatal.ui.checklist.ChecklistActivity;
import nl.ralretra.prenatal.ui.checklist.ChecklistActivityInjector;
import nl.ralretra.prenatal.ui.views.ErrorView;
import nl.ralretra.prenatal.ui.views.ErrorViewInjector;
import nl.ralretra.prenatal.ui.views.InAppWebView;
import nl.ralretra.prenatal.ui.views.InAppWebViewInjector;
import nl.ralretra.prenatal.ui.views.MenuView;
import nl.ralretra.prenatal.ui.views.MenuViewInjector;
import nl.ralretra.prenatal.ui.views.HomeView;
import nl.ralretra.prenatal.ui.views.HomeViewInjector;
import nl.ralretra.prenatal.ui.views.StoreDialog;
import nl.ralretra.prenatal.ui.views.StoreDialogInjector;

import app.analytics.tracking.TrackingLogger;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.repository.ChecklistRepository;
import app.repository.ChecklistRepositoryInjector;

import okhttp3.OkHttpClient;

import t8.AuthenticatedClientFactory;
import t8.ApiClientFactory;
import t8.ApiServiceFactory;
import t8.AppModule;
import t8.AuthRepositoryFactory;
import t8.CacheStoreFactory;
import t8.ChecklistRepositoryFactory;
import t8.ContextFactory;
import t8.LinkHandlerModule;
import t8.FirebaseAnalyticsFactory;
import t8.ApiModule;
import t8.LinkHandlerFactory;
import t8.SessionModule;
import t8.GsonFactory;
import t8.ChecklistModule;
import t8.SessionManagerFactory;
import t8.HttpClientFactory;
import t8.AuthModule;
import t8.TrackingLoggerFactory;

import app.links.LinkHandler;
import app.links.LinkHandlerInjector;
import app.links.SessionManager;

import api.ApiService;

import v8.ApiClient;
import v8.AuthRepository;
import v8.CacheStore;

import app.ui.ContentAdapter;
import app.ui.ContentAdapterAccessor;
import app.ui.FaqAdapter;
import app.ui.FaqInjector;
import app.ui.HomeFeedAccessor;
import app.ui.HomeFeedAdapter;
import app.ui.ShoppingListAdapter;
import app.ui.ShoppingListInjector;

import app.ui.shopping.CategoryView;
import app.ui.shopping.CategoryViewInjector;
import calendar.CalendarWeekView;
import calendar.CalendarWeekViewInjector;
import calendar.CalendarPagerAdapter;
import calendar.CalendarPagerInjector;
import calendar.CalendarFeedView;
import calendar.CalendarFeedInjector;
import calendar.CalendarWeekAdapter;
import calendar.CalendarWeekAdapterInjector;

import app.ui.shopping.ShoppingListAdapterInjector;
import calendar.CalendarLandingView;
import calendar.LandingInjector;
import app.ui.shopping.ShoppingListView;
import app.ui.shopping.ShoppingListViewInjector;

/**
 * Has no fields of its own. builder() is its only entry point, and the component is reached
 * through the builder's build().
 */
public final class DaggerAppComponentProvider {

    /**
     * The providers below are assigned only in initialize, which the constructor runs, so they are
     * all set before any inject call can reach them.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Like apiClient, gson, authRepository, appContext, firebaseAnalytics, httpClient and
         * authenticatedClient, this provider is only passed into other factories in initialize. No
         * populate method reads it.
         */
        private Provider<CacheStore> cacheStore;
        private Provider<ApiClient> apiClient;
        private Provider<Gson> gson;
        private final AppComponentImpl self = this;
        private Provider<AuthRepository> authRepository;
        private Provider<Context> appContext;
        private Provider<FirebaseAnalytics> firebaseAnalytics;
        /**
         * Read by most populate methods and built from the firebaseAnalytics provider. The targets
         * that skip it are ChecklistRepository, CalendarPagerAdapter, HomeView, ShoppingListView,
         * InAppWebView and the messaging service.
         */
        private Provider<TrackingLogger> eventLogger;
        private Provider<OkHttpClient> httpClient;
        private Provider<LinkHandler> linkHandler;
        /**
         * A separate OkHttpClient provider from httpClient. This one takes session, auth
         * repository, context and gson, and is the one placed under cacheStore and apiService,
         * while httpClient only reaches apiClient.
         */
        private Provider<OkHttpClient> authenticatedClient;
        /**
         * Needs only appContext, so it is wired before any network provider. Both the network
         * chain (authenticatedClient, apiService) and many targets share the same instance.
         */
        private Provider<SessionManager> sessionManager;
        /**
         * Built only from checklistModule. Read by ChecklistActivity, ShoppingListView and
         * app.ui.ShoppingListAdapter.
         */
        private Provider<ChecklistRepository> checklistRepository;
        /**
         * Combines cacheStore, sessionManager and gson. The one cached instance goes to every
         * activity, view and service that takes an API.
         */
        private Provider<ApiService> apiService;
        /**
         * Each inject overload forwards to the populate method for the same type and drops its
         * return value. The target is changed in place, so the caller keeps using the object it
         * passed.
         */
        @Override
        public void inject(CategoryView categoryView) {
            populateCategoryView(categoryView);
        }

        @Override
        public void inject(CalendarFeedView calendarFeedView) {
            populateCalendarFeedView(calendarFeedView);
        }

        @Override
        public void inject(StoreDialog storeDialog) {
            populateStoreDialog(storeDialog);
        }

        @Override
        public void inject(PrenatalFirebaseMessagingService service) {
            populateMessagingService(service);
        }

        @Override
        public void inject(CalendarLandingView calendarLandingView) {
            populateCalendarLandingView(calendarLandingView);
        }

        @Override
        public void inject(HomeFeedAdapter homeFeedAdapter) {
            populateHomeFeedAdapter(homeFeedAdapter);
        }

        @Override
        public void inject(HomeView homeView) {
            populateHomeView(homeView);
        }

        @Override
        public void inject(MyAccountActivity activity) {
            populateMyAccountActivity(activity);
        }

        @Override
        public void inject(MainActivity activity) {
            populateMainActivity(activity);
        }

        @Override
        public void inject(CalendarWeekAdapter calendarWeekAdapter) {
            populateCalendarWeekAdapter(calendarWeekAdapter);
        }

        @Override
        public void inject(ForgotPasswordActivity activity) {
            populateForgotPasswordActivity(activity);
        }

        /**
         * Resolves to the populate overload for app.ui.shopping.ShoppingListAdapter, which sets
         * only a tracker.
         */
        @Override
        public void inject(app.ui.shopping.ShoppingListAdapter shoppingListAdapter) {
            populateShoppingListAdapter(shoppingListAdapter);
        }

        @Override
        public void inject(ChangePasswordActivity activity) {
            populateChangePasswordActivity(activity);
        }

        @Override
        public void inject(StoreLocatorActivity activity) {
            populateStoreLocatorActivity(activity);
        }

        @Override
        public void inject(InAppWebView webView) {
            populateInAppWebView(webView);
        }

        @Override
        public void inject(ShoppingListView shoppingListView) {
            populateShoppingListView(shoppingListView);
        }

        @Override
        public void inject(MenuView menuView) {
            populateMenuView(menuView);
        }

        @Override
        public void inject(LoginActivity activity) {
            populateLoginActivity(activity);
        }

        @Override
        public void inject(CalendarWeekView calendarWeekView) {
            populateCalendarWeekView(calendarWeekView);
        }

        @Override
        public void inject(ContactActivity activity) {
            populateContactActivity(activity);
        }

        @Override
        public void inject(SocialActivity activity) {
            populateSocialActivity(activity);
        }

        @Override
        public void inject(CalendarPagerAdapter calendarPagerAdapter) {
            populateCalendarPagerAdapter(calendarPagerAdapter);
        }

        @Override
        public void inject(SettingsActivity activity) {
            populateSettingsActivity(activity);
        }

        @Override
        public void inject(ErrorView errorView) {
            populateErrorView(errorView);
        }

        @Override
        public void inject(AccountActivity activity) {
            populateAccountActivity(activity);
        }

        @Override
        public void inject(FAQActivity activity) {
            populateFaqActivity(activity);
        }

        /**
         * Resolves to the populate overload for app.ui.ShoppingListAdapter, which sets analytics,
         * repository, session and navigator.
         */
        @Override
        public void inject(ShoppingListAdapter shoppingListAdapter) {
            populateShoppingListAdapter(shoppingListAdapter);
        }

        @Override
        public void inject(ChecklistActivity activity) {
            populateChecklistActivity(activity);
        }

        @Override
        public void inject(RegisterActivity activity) {
            populateRegisterActivity(activity);
        }

        @Override
        public void inject(ContentAdapter contentAdapter) {
            populateContentAdapter(contentAdapter);
        }

        @Override
        public void inject(FaqAdapter faqAdapter) {
            populateFaqAdapter(faqAdapter);
        }

        @Override
        public void inject(SplashActivity activity) {
            populateSplashActivity(activity);
        }

        @Override
        public void inject(PartnerActivity activity) {
            populatePartnerActivity(activity);
        }

        @Override
        public void inject(ChecklistRepository checklistRepository) {
            populateChecklistRepository(checklistRepository);
        }

        @Override
        public void inject(FeedActivity activity) {
            populateFeedActivity(activity);
        }

        @Override
        public void inject(LinkHandler linkHandler) {
            populateLinkHandler(linkHandler);
        }

        @Override
        public void inject(OnboardingActivity activity) {
            populateOnboardingActivity(activity);
        }

        /**
         * Private, so only AppComponentBuilder.build creates it, after defaults are filled in.
         * None of the module arguments is null here.
         */
        private AppComponentImpl(AppModule module, ApiModule apiModule, AuthModule authModule, ChecklistModule checklistModule, SessionModule sessionModule, LinkHandlerModule linkHandlerModule) {

            initialize(module, apiModule, authModule, checklistModule, sessionModule, linkHandlerModule);
        }

        /**
         * Each populate method calls get() on its providers in the order written, so the first
         * target that needs a dependency triggers its creation. Later targets receive the cached
         * object.
         */
        private MenuView populateMenuView(MenuView menuView) {
            MenuViewInjector.setAnalytics(menuView, eventLogger.get());
            MenuViewInjector.setSession(menuView, sessionManager.get());
            MenuViewInjector.setLinkHandler(menuView, linkHandler.get());
            return menuView;
        }

        private CategoryView populateCategoryView(CategoryView instance) {
            CategoryViewInjector.setNavigator(instance, linkHandler.get());
            CategoryViewInjector.setTracker(instance, eventLogger.get());
            return instance;
        }

        /**
         * Fills a ChecklistRepository that someone else already created; the checklistRepository
         * provider builds its own instance.
         */
        private ChecklistRepository populateChecklistRepository(ChecklistRepository instance) {
            ChecklistRepositoryInjector.setApiService(instance, apiService.get());
            ChecklistRepositoryInjector.setSessionManager(instance, sessionManager.get());
            return instance;
        }

        private CalendarPagerAdapter populateCalendarPagerAdapter(CalendarPagerAdapter instance) {
            CalendarPagerInjector.injectSession(instance, sessionManager.get());
            CalendarPagerInjector.injectNavigator(instance, linkHandler.get());
            return instance;
        }

        private SettingsActivity populateSettingsActivity(SettingsActivity instance) {
            SettingsActivityInjector.injectApi(instance, apiService.get());
            SettingsActivityInjector.injectSession(instance, sessionManager.get());
            SettingsActivityInjector.injectTracker(instance, eventLogger.get());
            return instance;
        }

        /**
         * The API and session are set twice through different injector setters. Both pairs receive
         * identical objects, because each DoubleCheck get() returns the cached instance.
         */
        private LoginActivity populateLoginActivity(LoginActivity instance) {
            LoginActivityInjector.injectApi(instance, apiService.get());
            LoginActivityInjector.injectSession(instance, sessionManager.get());
            LoginActivityInjector.injectTracker(instance, eventLogger.get());
            LoginActivityInjector.injectSecondApi(instance, apiService.get());
            LoginActivityInjector.injectSecondSession(instance, sessionManager.get());
            return instance;
        }

        private StoreDialog populateStoreDialog(StoreDialog instance) {
            StoreDialogInjector.setAnalytics(instance, eventLogger.get());
            return instance;
        }

        private HomeView populateHomeView(HomeView instance) {
            HomeViewInjector.setApiService(instance, apiService.get());
            HomeViewInjector.setSessionManager(instance, sessionManager.get());
            return instance;
        }

        private FeedActivity populateFeedActivity(FeedActivity instance) {
            FeedActivityInjector.injectTracker(instance, eventLogger.get());
            FeedActivityInjector.injectApi(instance, apiService.get());
            return instance;
        }

        private ChecklistActivity populateChecklistActivity(ChecklistActivity instance) {
            ChecklistActivityInjector.injectTracker(instance, eventLogger.get());
            // The first get() of checklistRepository from any of its three readers creates the
            // shared repository. The others receive that same object.
            ChecklistActivityInjector.injectRepository(instance, checklistRepository.get());
            return instance;
        }

        /**
         * Only the repository is set. No tracker, session or link handler is handed to this view.
         */
        private ShoppingListView populateShoppingListView(ShoppingListView instance) {
            ShoppingListViewInjector.setRepository(instance, checklistRepository.get());
            return instance;
        }

        private FAQActivity populateFaqActivity(FAQActivity instance) {
            FAQActivityInjector.injectApi(instance, apiService.get());
            FAQActivityInjector.injectTracker(instance, eventLogger.get());
            return instance;
        }

        private StoreLocatorActivity populateStoreLocatorActivity(StoreLocatorActivity instance) {
            StoreLocatorActivityInjector.injectApi(instance, apiService.get());
            StoreLocatorActivityInjector.injectTracker(instance, eventLogger.get());
            return instance;
        }

        private MyAccountActivity populateMyAccountActivity(MyAccountActivity instance) {
            MyAccountActivityInjector.injectSession(instance, sessionManager.get());
            MyAccountActivityInjector.injectTracker(instance, eventLogger.get());
            return instance;
        }

        private FaqAdapter populateFaqAdapter(FaqAdapter instance) {
            FaqInjector.setAnalytics(instance, eventLogger.get());
            return instance;
        }

        private SplashActivity populateSplashActivity(SplashActivity instance) {
            SplashActivityInjector.injectApi(instance, apiService.get());
            SplashActivityInjector.injectSession(instance, sessionManager.get());
            SplashActivityInjector.injectTracker(instance, eventLogger.get());
            return instance;
        }

        private ChangePasswordActivity populateChangePasswordActivity(ChangePasswordActivity instance) {
            ChangePasswordActivityInjector.injectSession(instance, sessionManager.get());
            ChangePasswordActivityInjector.injectApi(instance, apiService.get());
            ChangePasswordActivityInjector.injectTracker(instance, eventLogger.get());
            return instance;
        }

        private RegisterActivity populateRegisterActivity(RegisterActivity instance) {
            RegisterActivityInjector.injectApi(instance, apiService.get());
            RegisterActivityInjector.injectSession(instance, sessionManager.get());
            RegisterActivityInjector.injectTracker(instance, eventLogger.get());
            return instance;
        }

        private ContentAdapter populateContentAdapter(ContentAdapter instance) {
            ContentAdapterAccessor.setTracker(instance, eventLogger.get());
            ContentAdapterAccessor.setLinkHandler(instance, linkHandler.get());
            return instance;
        }

        private HomeFeedAdapter populateHomeFeedAdapter(HomeFeedAdapter instance) {
            HomeFeedAccessor.setTracker(instance, eventLogger.get());
            HomeFeedAccessor.setSession(instance, sessionManager.get());
            HomeFeedAccessor.setLinkHandler(instance, linkHandler.get());
            return instance;
        }

        private CalendarLandingView populateCalendarLandingView(CalendarLandingView instance) {
            LandingInjector.injectAnalytics(instance, eventLogger.get());
            LandingInjector.injectNavigator(instance, linkHandler.get());
            return instance;
        }

        private ErrorView populateErrorView(ErrorView instance) {
            ErrorViewInjector.setTracker(instance, eventLogger.get());
            return instance;
        }

        private ShoppingListAdapter populateShoppingListAdapter(ShoppingListAdapter instance) {
            ShoppingListInjector.setAnalytics(instance, eventLogger.get());
            ShoppingListInjector.setRepository(instance, checklistRepository.get());
            ShoppingListInjector.setSession(instance, sessionManager.get());
            ShoppingListInjector.setNavigator(instance, linkHandler.get());
            return instance;
        }

        private InAppWebView populateInAppWebView(InAppWebView instance) {
            InAppWebViewInjector.setSessionManager(instance, sessionManager.get());
            InAppWebViewInjector.setApiService(instance, apiService.get());
            return instance;
        }

        private CalendarWeekView populateCalendarWeekView(CalendarWeekView instance) {
            CalendarWeekViewInjector.injectAnalytics(instance, eventLogger.get());
            CalendarWeekViewInjector.injectNavigator(instance, linkHandler.get());
            CalendarWeekViewInjector.injectSession(instance, sessionManager.get());
            return instance;
        }

        /**
         * Same method name as the app.ui overload above; the parameter type alone selects between
         * them.
         */
        private app.ui.shopping.ShoppingListAdapter populateShoppingListAdapter(app.ui.shopping.ShoppingListAdapter instance) {
            ShoppingListAdapterInjector.setTracker(instance, eventLogger.get());
            return instance;
        }

        private OnboardingActivity populateOnboardingActivity(OnboardingActivity instance) {
            OnboardingActivityInjector.injectTracker(instance, eventLogger.get());
            return instance;
        }

        private CalendarWeekAdapter populateCalendarWeekAdapter(CalendarWeekAdapter instance) {
            CalendarWeekAdapterInjector.injectAnalytics(instance, eventLogger.get());
            CalendarWeekAdapterInjector.injectNavigator(instance, linkHandler.get());
            return instance;
        }

        private CalendarFeedView populateCalendarFeedView(CalendarFeedView instance) {
            CalendarFeedInjector.injectAnalytics(instance, eventLogger.get());
            CalendarFeedInjector.injectNavigator(instance, linkHandler.get());
            CalendarFeedInjector.injectSession(instance, sessionManager.get());
            CalendarFeedInjector.injectApiService(instance, apiService.get());
            return instance;
        }

        private ContactActivity populateContactActivity(ContactActivity instance) {
            ContactActivityInjector.injectTracker(instance, eventLogger.get());
            return instance;
        }

        private MainActivity populateMainActivity(MainActivity instance) {
            MainActivityInjector.injectTracker(instance, eventLogger.get());
            MainActivityInjector.injectSession(instance, sessionManager.get());
            MainActivityInjector.injectLinkHandler(instance, linkHandler.get());
            return instance;
        }

        private AccountActivity populateAccountActivity(AccountActivity instance) {
            AccountActivityInjector.injectSession(instance, sessionManager.get());
            AccountActivityInjector.injectApi(instance, apiService.get());
            AccountActivityInjector.injectTracker(instance, eventLogger.get());
            return instance;
        }

        private SocialActivity populateSocialActivity(SocialActivity instance) {
            SocialActivityInjector.injectTracker(instance, eventLogger.get());
            return instance;
        }

        private PartnerActivity populatePartnerActivity(PartnerActivity instance) {
            PartnerActivityInjector.injectTracker(instance, eventLogger.get());
            PartnerActivityInjector.injectSession(instance, sessionManager.get());
            PartnerActivityInjector.injectLinkHandler(instance, linkHandler.get());
            return instance;
        }

        private ForgotPasswordActivity populateForgotPasswordActivity(ForgotPasswordActivity instance) {
            ForgotPasswordActivityInjector.injectApi(instance, apiService.get());
            ForgotPasswordActivityInjector.injectTracker(instance, eventLogger.get());
            return instance;
        }

        /**
         * The messaging service gets a session and an API but no tracker, so injecting it never
         * calls eventLogger.get().
         */
        private PrenatalFirebaseMessagingService populateMessagingService(PrenatalFirebaseMessagingService instance) {
            ServiceInjector.setSessionManager(instance, sessionManager.get());
            ServiceInjector.setApiService(instance, apiService.get());
            return instance;
        }

        /**
         * Fills a LinkHandler that someone else already created. The linkHandler provider hands
         * out a separate shared one.
         */
        private LinkHandler populateLinkHandler(LinkHandler instance) {
            LinkHandlerInjector.injectSession(instance, sessionManager.get());
            LinkHandlerInjector.injectAnalytics(instance, eventLogger.get());
            return instance;
        }

        /**
         * Order matters. Each factory gets the earlier providers it needs, so a provider must be
         * assigned before any factory that uses it. For example, sessionManager needs appContext,
         * and authenticatedClient needs sessionManager, authRepository, appContext and gson.
         */
        private void initialize(AppModule module, ApiModule apiModule, AuthModule authModule, ChecklistModule checklistModule, SessionModule sessionModule, LinkHandlerModule linkHandlerModule) {
            // Nothing is built here. Each DoubleCheck wrapper creates its object on the first
            // get() and then returns that object every time, so initialize only fixes the wiring.
            // appContext has no provider inputs, which lets it lead.
            this.appContext = DoubleCheck.provider(ContextFactory.create(module));
            this.sessionManager = DoubleCheck.provider(SessionManagerFactory.create(sessionModule, this.appContext));
            // httpClient and the auth chain below depend only on authModule and each other, not on
            // session or context.
            this.httpClient = DoubleCheck.provider(HttpClientFactory.create(authModule));
            // Chain: httpClient feeds apiClient, which feeds authRepository.
            this.apiClient = DoubleCheck.provider(ApiClientFactory.create(authModule, this.httpClient));
            this.authRepository = DoubleCheck.provider(AuthRepositoryFactory.create(authModule, this.apiClient));
            // gson must be assigned before authenticatedClient and apiService, which both take it.
            this.gson = DoubleCheck.provider(GsonFactory.create(apiModule));
            this.authenticatedClient = DoubleCheck.provider(AuthenticatedClientFactory.create(apiModule, this.sessionManager, this.authRepository, this.appContext, this.gson));
            // cacheStore takes authenticatedClient rather than httpClient, so requests behind it
            // go through the client that was given the session and auth repository.
            this.cacheStore = DoubleCheck.provider(CacheStoreFactory.create(apiModule, this.authenticatedClient));
            // ApiService depends on cacheStore, which in turn depends on authenticatedClient.
            this.apiService = DoubleCheck.provider(ApiServiceFactory.create(apiModule, this.cacheStore, this.sessionManager, this.gson));
            // Depends only on AppModule and appContext. Its position after the network chain is
            // not required by any input.
            this.firebaseAnalytics = DoubleCheck.provider(FirebaseAnalyticsFactory.create(module, this.appContext));
            this.eventLogger = DoubleCheck.provider(TrackingLoggerFactory.create(module, this.firebaseAnalytics));
            // The LinkHandler provider is built only from linkHandlerModule.
            this.linkHandler = DoubleCheck.provider(LinkHandlerFactory.create(linkHandlerModule));
            // Built only from checklistModule, with no session or API input from the other
            // providers.
            this.checklistRepository = DoubleCheck.provider(ChecklistRepositoryFactory.create(checklistModule));
        }
    }

    /**
     * Collects module objects through chained setters, where a later call replaces an earlier
     * value. Each build() call creates a new component with its own cached instances.
     */
    public static final class AppComponentBuilder {
        private AppModule appModule;

        private ApiModule apiModule;

        private AuthModule authModule;

        private ChecklistModule checklistModule;

        private SessionModule sessionModule;


        private LinkHandlerModule linkHandlerModule;

        private AppComponentBuilder() {
        }

        public AppComponent build() {
            // Fails with an IllegalStateException if setAppModule was never called. AppModule is
            // the only module without a default.
            Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
            // Defaults are written back into the builder's fields, so a second build() on the same
            // builder reuses these module objects.
            if (this.apiModule == null) {
                this.apiModule = new ApiModule();
            }
            // No setter exists for AuthModule, so this default is always used.
            if (this.authModule == null) {
                this.authModule = new AuthModule();
            }
            if (this.checklistModule == null) {
                this.checklistModule = new ChecklistModule();
            }
            if (this.sessionModule == null) {
                this.sessionModule = new SessionModule();
            }
            if (this.linkHandlerModule == null) {
                this.linkHandlerModule = new LinkHandlerModule();
            }
            return new AppComponentImpl(this.appModule, this.apiModule, this.authModule, this.checklistModule, this.sessionModule, this.linkHandlerModule);
        }

        public AppComponentBuilder setAppModule(AppModule module) {
            // checkNotNull rejects a null module at once with a NullPointerException rather than
            // at build(), so passing null cannot reset a module to its default.
            this.appModule = Preconditions.checkNotNull(module);
            return this;
        }

        public AppComponentBuilder setLinkHandlerModule(LinkHandlerModule module) {
            this.linkHandlerModule = Preconditions.checkNotNull(module);
            return this;
        }

        public AppComponentBuilder setApiModule(ApiModule module) {
            this.apiModule = Preconditions.checkNotNull(module);
            return this;
        }

        public AppComponentBuilder setSessionModule(SessionModule module) {
            this.sessionModule = Preconditions.checkNotNull(module);
            return this;
        }

        public AppComponentBuilder setChecklistModule(ChecklistModule module) {
            this.checklistModule = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Each call returns a fresh builder with no modules set. AppComponentHolder calls it once per
     * initComponent.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }
}
