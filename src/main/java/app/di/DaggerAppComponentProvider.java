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

import t8.AnalyticsTrackerFactory;
import t8.ApiClientFactory;
import t8.ApiServiceFactory;
import t8.AppModule;
import t8.AuthRepositoryFactory;
import t8.CacheStoreFactory;
import t8.ChecklistRepositoryFactory;
import t8.ContextFactory;
import t8.DatabaseModule;
import t8.FirebaseAnalyticsFactory;
import t8.FirebaseModule;
import t8.LinkHandlerFactory;
import t8.NetworkModule;
import t8.PreferencesFactory;
import t8.RetrofitModule;
import t8.SessionManagerFactory;
import t8.StorageClientFactory;
import t8.StorageModule;
import t8.TrackingLoggerFactory;

import app.links.LinkHandler;
import app.links.LinkHandlerInjector;
import app.links.SessionManager2;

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

public final class DaggerAppComponentProvider {

    /**
     * Holds one provider per dependency. Each provider is wrapped once in initialize, so every
     * injection gets the same shared instance.
     */
    private static final class AppComponentImpl implements AppComponent {
        private Provider<CacheStore> cacheStore;
        private Provider<ApiClient> apiClient;
        private Provider<Gson> preferences;
        /**
         * Reference to this component, kept alongside the providers.
         */
        private final AppComponentImpl self = this;
        private Provider<AuthRepository> authRepository;
        private Provider<Context> appContext;
        private Provider<FirebaseAnalytics> firebaseAnalytics;
        private Provider<TrackingLogger> eventLogger;
        private Provider<OkHttpClient> storageClient;
        /**
         * Despite its name, this field provides the LinkHandler.
         */
        private Provider<LinkHandler> sessionStore;
        private Provider<OkHttpClient> analyticsTracker;
        private Provider<SessionManager2> sessionManager;
        /**
         * Provides the ChecklistRepository.
         */
        private Provider<ChecklistRepository> notifier;
        /**
         * Provides the ApiService.
         */
        private Provider<ApiService> networkMonitor;
        @Override
        public void inject(CategoryView dialogFragment) {
            populateDialogFragment(dialogFragment);
        }

        @Override
        public void inject(CalendarFeedView profileFragment) {
            populateProfileFragment(profileFragment);
        }

        @Override
        public void inject(StoreDialog rowView) {
            populateRowView(rowView);
        }

        @Override
        public void inject(PrenatalFirebaseMessagingService service) {
            populateMessagingService(service);
        }

        @Override
        public void inject(CalendarLandingView stepView) {
            populateStepView(stepView);
        }

        @Override
        public void inject(HomeFeedAdapter webFragment) {
            populateWebFragment(webFragment);
        }

        @Override
        public void inject(HomeView sectionView) {
            populateSectionView(sectionView);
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
        public void inject(CalendarWeekAdapter timeline) {
            populateTimeline(timeline);
        }

        @Override
        public void inject(ForgotPasswordActivity activity) {
            populateForgotPasswordActivity(activity);
        }

        @Override
        public void inject(app.ui.shopping.ShoppingListAdapter itemView) {
            populateItemView(itemView);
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
        public void inject(ShoppingListView weekCard) {
            populateWeekCard(weekCard);
        }

        @Override
        public void inject(MenuView statusView) {
            populateStatusView(statusView);
        }

        @Override
        public void inject(LoginActivity activity) {
            populateLoginActivity(activity);
        }

        @Override
        public void inject(CalendarWeekView fragmentView) {
            populateFragmentView(fragmentView);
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
        public void inject(CalendarPagerAdapter pickerView) {
            populatePickerView(pickerView);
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

        @Override
        public void inject(ShoppingListAdapter fragment) {
            populateFragment(fragment);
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
        public void inject(ContentAdapter listView) {
            populateListView(listView);
        }

        @Override
        public void inject(FaqAdapter cardView) {
            populateCardView(cardView);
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
        public void inject(ChecklistRepository sessionHolder) {
            populateSessionHolder(sessionHolder);
        }

        @Override
        public void inject(FeedActivity activity) {
            populateFeedActivity(activity);
        }

        @Override
        public void inject(LinkHandler dialog) {
            populateDialog(dialog);
        }

        @Override
        public void inject(OnboardingActivity activity) {
            populateOnboardingActivity(activity);
        }

        /**
         * All providers are wired here, before any inject method can run.
         */
        private AppComponentImpl(AppModule module, FirebaseModule firebaseModule, StorageModule storageModule, RetrofitModule retrofitModule, NetworkModule networkModule, DatabaseModule databaseModule) {

            initialize(module, firebaseModule, storageModule, retrofitModule, networkModule, databaseModule);
        }

        /**
         * Sets analytics, session and link handler on a MenuView.
         */
        private MenuView populateStatusView(MenuView statusView) {
            MenuViewInjector.setAnalytics(statusView, eventLogger.get());
            MenuViewInjector.setSession(statusView, sessionManager.get());
            MenuViewInjector.setLinkHandler(statusView, sessionStore.get());
            return statusView;
        }

        private CategoryView populateDialogFragment(CategoryView instance) {
            CategoryViewInjector.setNavigator(instance, sessionStore.get());
            CategoryViewInjector.setTracker(instance, eventLogger.get());
            return instance;
        }

        /**
         * Fills a ChecklistRepository that someone else already created; the notifier provider
         * builds its own instance.
         */
        private ChecklistRepository populateSessionHolder(ChecklistRepository instance) {
            ChecklistRepositoryInjector.setApiService(instance, networkMonitor.get());
            ChecklistRepositoryInjector.setSessionManager(instance, sessionManager.get());
            return instance;
        }

        private CalendarPagerAdapter populatePickerView(CalendarPagerAdapter instance) {
            CalendarPagerInjector.injectSession(instance, sessionManager.get());
            CalendarPagerInjector.injectNavigator(instance, sessionStore.get());
            return instance;
        }

        private SettingsActivity populateSettingsActivity(SettingsActivity instance) {
            SettingsActivityInjector.injectApi(instance, networkMonitor.get());
            SettingsActivityInjector.injectSession(instance, sessionManager.get());
            SettingsActivityInjector.injectTracker(instance, eventLogger.get());
            return instance;
        }

        /**
         * The API and session are set twice through two injectors. Both get the same shared
         * instance.
         */
        private LoginActivity populateLoginActivity(LoginActivity instance) {
            LoginActivityInjector.injectApi(instance, networkMonitor.get());
            LoginActivityInjector.injectSession(instance, sessionManager.get());
            LoginActivityInjector.injectTracker(instance, eventLogger.get());
            LoginActivityInjector.injectSecondApi(instance, networkMonitor.get());
            LoginActivityInjector.injectSecondSession(instance, sessionManager.get());
            return instance;
        }

        private StoreDialog populateRowView(StoreDialog instance) {
            StoreDialogInjector.setAnalytics(instance, eventLogger.get());
            return instance;
        }

        private HomeView populateSectionView(HomeView instance) {
            HomeViewInjector.setApiService(instance, networkMonitor.get());
            HomeViewInjector.setSessionManager(instance, sessionManager.get());
            return instance;
        }

        private FeedActivity populateFeedActivity(FeedActivity instance) {
            FeedActivityInjector.injectTracker(instance, eventLogger.get());
            FeedActivityInjector.injectApi(instance, networkMonitor.get());
            return instance;
        }

        private ChecklistActivity populateChecklistActivity(ChecklistActivity instance) {
            ChecklistActivityInjector.injectTracker(instance, eventLogger.get());
            ChecklistActivityInjector.injectRepository(instance, notifier.get());
            return instance;
        }

        private ShoppingListView populateWeekCard(ShoppingListView instance) {
            ShoppingListViewInjector.setRepository(instance, notifier.get());
            return instance;
        }

        private FAQActivity populateFaqActivity(FAQActivity instance) {
            FAQActivityInjector.injectApi(instance, networkMonitor.get());
            FAQActivityInjector.injectTracker(instance, eventLogger.get());
            return instance;
        }

        private StoreLocatorActivity populateStoreLocatorActivity(StoreLocatorActivity instance) {
            StoreLocatorActivityInjector.injectApi(instance, networkMonitor.get());
            StoreLocatorActivityInjector.injectTracker(instance, eventLogger.get());
            return instance;
        }

        private MyAccountActivity populateMyAccountActivity(MyAccountActivity instance) {
            MyAccountActivityInjector.injectSession(instance, sessionManager.get());
            MyAccountActivityInjector.injectTracker(instance, eventLogger.get());
            return instance;
        }

        private FaqAdapter populateCardView(FaqAdapter instance) {
            FaqInjector.setAnalytics(instance, eventLogger.get());
            return instance;
        }

        private SplashActivity populateSplashActivity(SplashActivity instance) {
            SplashActivityInjector.injectApi(instance, networkMonitor.get());
            SplashActivityInjector.injectSession(instance, sessionManager.get());
            SplashActivityInjector.injectTracker(instance, eventLogger.get());
            return instance;
        }

        private ChangePasswordActivity populateChangePasswordActivity(ChangePasswordActivity instance) {
            ChangePasswordActivityInjector.injectSession(instance, sessionManager.get());
            ChangePasswordActivityInjector.injectApi(instance, networkMonitor.get());
            ChangePasswordActivityInjector.injectTracker(instance, eventLogger.get());
            return instance;
        }

        private RegisterActivity populateRegisterActivity(RegisterActivity instance) {
            RegisterActivityInjector.injectApi(instance, networkMonitor.get());
            RegisterActivityInjector.injectSession(instance, sessionManager.get());
            RegisterActivityInjector.injectTracker(instance, eventLogger.get());
            return instance;
        }

        private ContentAdapter populateListView(ContentAdapter instance) {
            ContentAdapterAccessor.setTracker(instance, eventLogger.get());
            ContentAdapterAccessor.setLinkHandler(instance, sessionStore.get());
            return instance;
        }

        private HomeFeedAdapter populateWebFragment(HomeFeedAdapter instance) {
            HomeFeedAccessor.setTracker(instance, eventLogger.get());
            HomeFeedAccessor.setSession(instance, sessionManager.get());
            HomeFeedAccessor.setLinkHandler(instance, sessionStore.get());
            return instance;
        }

        private CalendarLandingView populateStepView(CalendarLandingView instance) {
            LandingInjector.injectAnalytics(instance, eventLogger.get());
            LandingInjector.injectNavigator(instance, sessionStore.get());
            return instance;
        }

        private ErrorView populateErrorView(ErrorView instance) {
            ErrorViewInjector.setTracker(instance, eventLogger.get());
            return instance;
        }

        /**
         * Gets all four shared services: tracker, checklist repository, session manager and link
         * handler.
         */
        private ShoppingListAdapter populateFragment(ShoppingListAdapter instance) {
            ShoppingListInjector.setAnalytics(instance, eventLogger.get());
            ShoppingListInjector.setRepository(instance, notifier.get());
            ShoppingListInjector.setSession(instance, sessionManager.get());
            ShoppingListInjector.setNavigator(instance, sessionStore.get());
            return instance;
        }

        private InAppWebView populateInAppWebView(InAppWebView instance) {
            InAppWebViewInjector.setSessionManager(instance, sessionManager.get());
            InAppWebViewInjector.setApiService(instance, networkMonitor.get());
            return instance;
        }

        private CalendarWeekView populateFragmentView(CalendarWeekView instance) {
            CalendarWeekViewInjector.injectAnalytics(instance, eventLogger.get());
            CalendarWeekViewInjector.injectNavigator(instance, sessionStore.get());
            CalendarWeekViewInjector.injectSession(instance, sessionManager.get());
            return instance;
        }

        private app.ui.shopping.ShoppingListAdapter populateItemView(app.ui.shopping.ShoppingListAdapter instance) {
            ShoppingListAdapterInjector.setTracker(instance, eventLogger.get());
            return instance;
        }

        private OnboardingActivity populateOnboardingActivity(OnboardingActivity instance) {
            OnboardingActivityInjector.injectTracker(instance, eventLogger.get());
            return instance;
        }

        private CalendarWeekAdapter populateTimeline(CalendarWeekAdapter instance) {
            CalendarWeekAdapterInjector.injectAnalytics(instance, eventLogger.get());
            CalendarWeekAdapterInjector.injectNavigator(instance, sessionStore.get());
            return instance;
        }

        private CalendarFeedView populateProfileFragment(CalendarFeedView instance) {
            CalendarFeedInjector.injectAnalytics(instance, eventLogger.get());
            CalendarFeedInjector.injectNavigator(instance, sessionStore.get());
            CalendarFeedInjector.injectSession(instance, sessionManager.get());
            CalendarFeedInjector.injectApiService(instance, networkMonitor.get());
            return instance;
        }

        private ContactActivity populateContactActivity(ContactActivity instance) {
            ContactActivityInjector.injectTracker(instance, eventLogger.get());
            return instance;
        }

        private MainActivity populateMainActivity(MainActivity instance) {
            MainActivityInjector.injectTracker(instance, eventLogger.get());
            MainActivityInjector.injectSession(instance, sessionManager.get());
            MainActivityInjector.injectLinkHandler(instance, sessionStore.get());
            return instance;
        }

        private AccountActivity populateAccountActivity(AccountActivity instance) {
            AccountActivityInjector.injectSession(instance, sessionManager.get());
            AccountActivityInjector.injectApi(instance, networkMonitor.get());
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
            PartnerActivityInjector.injectLinkHandler(instance, sessionStore.get());
            return instance;
        }

        private ForgotPasswordActivity populateForgotPasswordActivity(ForgotPasswordActivity instance) {
            ForgotPasswordActivityInjector.injectApi(instance, networkMonitor.get());
            ForgotPasswordActivityInjector.injectTracker(instance, eventLogger.get());
            return instance;
        }

        /**
         * The session manager goes into the settings-store slot and the ApiService into the
         * repository slot.
         */
        private PrenatalFirebaseMessagingService populateMessagingService(PrenatalFirebaseMessagingService instance) {
            ServiceInjector.setSettingsStore(instance, sessionManager.get());
            ServiceInjector.setRepository(instance, networkMonitor.get());
            return instance;
        }

        /**
         * Fills a LinkHandler that someone else already created. The sessionStore provider hands
         * out a separate shared one.
         */
        private LinkHandler populateDialog(LinkHandler instance) {
            LinkHandlerInjector.injectSession(instance, sessionManager.get());
            LinkHandlerInjector.injectAnalytics(instance, eventLogger.get());
            return instance;
        }

        /**
         * Order matters. Each factory gets the earlier providers it needs, so a provider must be
         * assigned before any factory that uses it. For example, sessionManager needs appContext,
         * and analyticsTracker needs sessionManager, authRepository, appContext and preferences.
         */
        private void initialize(AppModule module, FirebaseModule firebaseModule, StorageModule storageModule, RetrofitModule retrofitModule, NetworkModule networkModule, DatabaseModule databaseModule) {
            this.appContext = DoubleCheck.provider(ContextFactory.create(module));
            this.sessionManager = DoubleCheck.provider(SessionManagerFactory.create(networkModule, this.appContext));
            this.storageClient = DoubleCheck.provider(StorageClientFactory.create(storageModule));
            // Chain: storageClient feeds apiClient, which feeds authRepository.
            this.apiClient = DoubleCheck.provider(ApiClientFactory.create(storageModule, this.storageClient));
            this.authRepository = DoubleCheck.provider(AuthRepositoryFactory.create(storageModule, this.apiClient));
            this.preferences = DoubleCheck.provider(PreferencesFactory.create(firebaseModule));
            this.analyticsTracker = DoubleCheck.provider(AnalyticsTrackerFactory.create(firebaseModule, this.sessionManager, this.authRepository, this.appContext, this.preferences));
            this.cacheStore = DoubleCheck.provider(CacheStoreFactory.create(firebaseModule, this.analyticsTracker));
            // ApiService depends on cacheStore, which in turn depends on analyticsTracker.
            this.networkMonitor = DoubleCheck.provider(ApiServiceFactory.create(firebaseModule, this.cacheStore, this.sessionManager, this.preferences));
            this.firebaseAnalytics = DoubleCheck.provider(FirebaseAnalyticsFactory.create(module, this.appContext));
            this.eventLogger = DoubleCheck.provider(TrackingLoggerFactory.create(module, this.firebaseAnalytics));
            // The LinkHandler provider is built only from databaseModule.
            this.sessionStore = DoubleCheck.provider(LinkHandlerFactory.create(databaseModule));
            this.notifier = DoubleCheck.provider(ChecklistRepositoryFactory.create(retrofitModule));
        }
    }

    /**
     * Only the app module is required. Any other module left unset is created with its no-argument
     * constructor in build().
     */
    public static final class AppComponentBuilder {
        private AppModule appModule;

        private FirebaseModule firebaseModule;

        private StorageModule storageModule;

        private RetrofitModule retrofitModule;

        private NetworkModule networkModule;


        private DatabaseModule databaseModule;

        private AppComponentBuilder() {
        }

        public AppComponent build() {
            // Fails when setAppModule was not called, since the context and analytics providers
            // come from that module.
            Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
            if (this.firebaseModule == null) {
                this.firebaseModule = new FirebaseModule();
            }
            // No setter exists for StorageModule, so this default is always used.
            if (this.storageModule == null) {
                this.storageModule = new StorageModule();
            }
            if (this.retrofitModule == null) {
                this.retrofitModule = new RetrofitModule();
            }
            if (this.networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (this.databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            return new AppComponentImpl(this.appModule, this.firebaseModule, this.storageModule, this.retrofitModule, this.networkModule, this.databaseModule);
        }

        public AppComponentBuilder setAppModule(AppModule module) {
            // The setter refuses null, so a module, once set, stays non-null.
            this.appModule = Preconditions.checkNotNull(module);
            return this;
        }

        public AppComponentBuilder setDatabaseModule(DatabaseModule module) {
            this.databaseModule = Preconditions.checkNotNull(module);
            return this;
        }

        public AppComponentBuilder setFirebaseModule(FirebaseModule module) {
            this.firebaseModule = Preconditions.checkNotNull(module);
            return this;
        }

        public AppComponentBuilder setNetworkModule(NetworkModule module) {
            this.networkModule = Preconditions.checkNotNull(module);
            return this;
        }

        public AppComponentBuilder setRetrofitModule(RetrofitModule module) {
            this.retrofitModule = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Every call returns a new, empty builder.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }
}
