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
import nl.ralretra.prenatal.ui.views.SectionView;
import nl.ralretra.prenatal.ui.views.SectionViewInjector;
import nl.ralretra.prenatal.ui.views.StoreDialog;
import nl.ralretra.prenatal.ui.views.StoreDialogInjector;

import app.analytics.tracking.TrackingLogger;

import o8.ChecklistRepository;
import o8.ChecklistRepositoryInjector;

import s9.v_2;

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
import app.links.SessionManager;

import v8.ApiClient;
import v8.ApiService;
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

import y8.AppDialogFragment;
import y8.AppDialogFragmentInjector;
import y8.FragmentView;
import y8.FragmentViewInjector;
import y8.PickerView;
import y8.PickerViewInjector;
import y8.ProfileFragment;
import y8.ProfileFragmentInjector;
import y8.Timeline;
import y8.TimelineInjector;

import z8.ItemView;
import z8.ItemViewInjector;
import z8.StepView;
import z8.StepViewInjector;
import z8.WeekCard;
import z8.WeekCardInjector;

public final class DaggerAppComponentProvider {

    /**
     * Holds one provider per dependency. Each provider is wrapped once in initialize, so every
     * injection gets the same shared instance.
     */
    private static final class AppComponentImpl implements AppComponent {
        private n7.a_2<CacheStore> cacheStore;
        private n7.a_2<ApiClient> apiClient;
        private n7.a_2<l6.e_2> preferences;
        /**
         * Reference to this component, kept alongside the providers.
         */
        private final AppComponentImpl self = this;
        private n7.a_2<AuthRepository> authRepository;
        private n7.a_2<Context> appContext;
        private n7.a_2<FirebaseAnalytics> firebaseAnalytics;
        private n7.a_2<TrackingLogger> eventLogger;
        private n7.a_2<v_2> storageClient;
        /**
         * Despite its name, this field provides the LinkHandler.
         */
        private n7.a_2<LinkHandler> sessionStore;
        private n7.a_2<v_2> analyticsTracker;
        private n7.a_2<SessionManager> sessionManager;
        /**
         * Provides the ChecklistRepository.
         */
        private n7.a_2<ChecklistRepository> notifier;
        /**
         * Provides the ApiService.
         */
        private n7.a_2<ApiService> networkMonitor;
        @Override
        public void injectDialogFragment(AppDialogFragment dialogFragment) {
            populateDialogFragment(dialogFragment);
        }

        @Override
        public void injectProfileFragment(ProfileFragment profileFragment) {
            populateProfileFragment(profileFragment);
        }

        @Override
        public void injectRowView(StoreDialog rowView) {
            populateRowView(rowView);
        }

        @Override
        public void injectMessagingService(PrenatalFirebaseMessagingService service) {
            populateMessagingService(service);
        }

        @Override
        public void injectStepView(StepView stepView) {
            populateStepView(stepView);
        }

        @Override
        public void injectWebFragment(HomeFeedAdapter webFragment) {
            populateWebFragment(webFragment);
        }

        @Override
        public void injectSectionView(SectionView sectionView) {
            populateSectionView(sectionView);
        }

        @Override
        public void injectMyAccountActivity(MyAccountActivity activity) {
            populateMyAccountActivity(activity);
        }

        @Override
        public void injectMainActivity(MainActivity activity) {
            populateMainActivity(activity);
        }

        @Override
        public void injectTimeline(Timeline timeline) {
            populateTimeline(timeline);
        }

        @Override
        public void injectForgotPasswordActivity(ForgotPasswordActivity activity) {
            populateForgotPasswordActivity(activity);
        }

        @Override
        public void injectItemView(ItemView itemView) {
            populateItemView(itemView);
        }

        @Override
        public void injectChangePasswordActivity(ChangePasswordActivity activity) {
            populateChangePasswordActivity(activity);
        }

        @Override
        public void injectStoreLocatorActivity(StoreLocatorActivity activity) {
            populateStoreLocatorActivity(activity);
        }

        @Override
        public void injectInAppWebView(InAppWebView webView) {
            populateInAppWebView(webView);
        }

        @Override
        public void injectWeekCard(WeekCard weekCard) {
            populateWeekCard(weekCard);
        }

        @Override
        public void injectStatusView(MenuView statusView) {
            populateStatusView(statusView);
        }

        @Override
        public void injectLoginActivity(LoginActivity activity) {
            populateLoginActivity(activity);
        }

        @Override
        public void injectFragmentView(FragmentView fragmentView) {
            populateFragmentView(fragmentView);
        }

        @Override
        public void injectContactActivity(ContactActivity activity) {
            populateContactActivity(activity);
        }

        @Override
        public void injectSocialActivity(SocialActivity activity) {
            populateSocialActivity(activity);
        }

        @Override
        public void injectPickerView(PickerView pickerView) {
            populatePickerView(pickerView);
        }

        @Override
        public void injectSettingsActivity(SettingsActivity activity) {
            populateSettingsActivity(activity);
        }

        @Override
        public void injectErrorView(ErrorView errorView) {
            populateErrorView(errorView);
        }

        @Override
        public void injectAccountActivity(AccountActivity activity) {
            populateAccountActivity(activity);
        }

        @Override
        public void injectFaqActivity(FAQActivity activity) {
            populateFaqActivity(activity);
        }

        @Override
        public void injectFragment(ShoppingListAdapter fragment) {
            populateFragment(fragment);
        }

        @Override
        public void injectChecklistActivity(ChecklistActivity activity) {
            populateChecklistActivity(activity);
        }

        @Override
        public void injectRegisterActivity(RegisterActivity activity) {
            populateRegisterActivity(activity);
        }

        @Override
        public void injectListView(ContentAdapter listView) {
            populateListView(listView);
        }

        @Override
        public void injectCardView(FaqAdapter cardView) {
            populateCardView(cardView);
        }

        @Override
        public void injectSplashActivity(SplashActivity activity) {
            populateSplashActivity(activity);
        }

        @Override
        public void injectPartnerActivity(PartnerActivity activity) {
            populatePartnerActivity(activity);
        }

        @Override
        public void injectSessionHolder(ChecklistRepository sessionHolder) {
            populateSessionHolder(sessionHolder);
        }

        @Override
        public void injectFeedActivity(FeedActivity activity) {
            populateFeedActivity(activity);
        }

        @Override
        public void injectDialog(LinkHandler dialog) {
            populateDialog(dialog);
        }

        @Override
        public void injectOnboardingActivity(OnboardingActivity activity) {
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

        private AppDialogFragment populateDialogFragment(AppDialogFragment instance) {
            AppDialogFragmentInjector.setLinkHandler(instance, sessionStore.get());
            AppDialogFragmentInjector.setTracker(instance, eventLogger.get());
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

        private PickerView populatePickerView(PickerView instance) {
            PickerViewInjector.setSessionManager(instance, sessionManager.get());
            PickerViewInjector.setLinkHandler(instance, sessionStore.get());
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
            StoreDialogInjector.setListener(instance, eventLogger.get());
            return instance;
        }

        private SectionView populateSectionView(SectionView instance) {
            SectionViewInjector.setApiService(instance, networkMonitor.get());
            SectionViewInjector.setSessionManager(instance, sessionManager.get());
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

        private WeekCard populateWeekCard(WeekCard instance) {
            WeekCardInjector.setChecklistRepository(instance, notifier.get());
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

        private StepView populateStepView(StepView instance) {
            StepViewInjector.setTracker(instance, eventLogger.get());
            StepViewInjector.setLinkHandler(instance, sessionStore.get());
            return instance;
        }

        private ErrorView populateErrorView(ErrorView instance) {
            ErrorViewInjector.setListener(instance, eventLogger.get());
            return instance;
        }

        /**
         * Gets all four shared services: tracker, checklist repository, session manager and link
         * handler.
         */
        private ShoppingListAdapter populateFragment(ShoppingListAdapter instance) {
            ShoppingListInjector.setAnalytics(instance, eventLogger.get());
            ShoppingListInjector.setListener(instance, notifier.get());
            ShoppingListInjector.setPresenter(instance, sessionManager.get());
            ShoppingListInjector.setNavigator(instance, sessionStore.get());
            return instance;
        }

        private InAppWebView populateInAppWebView(InAppWebView instance) {
            InAppWebViewInjector.setSessionManager(instance, sessionManager.get());
            InAppWebViewInjector.setApiService(instance, networkMonitor.get());
            return instance;
        }

        private FragmentView populateFragmentView(FragmentView instance) {
            FragmentViewInjector.setTracker(instance, eventLogger.get());
            FragmentViewInjector.setLinkHandler(instance, sessionStore.get());
            FragmentViewInjector.setSessionManager(instance, sessionManager.get());
            return instance;
        }

        private ItemView populateItemView(ItemView instance) {
            ItemViewInjector.setTracker(instance, eventLogger.get());
            return instance;
        }

        private OnboardingActivity populateOnboardingActivity(OnboardingActivity instance) {
            OnboardingActivityInjector.injectTracker(instance, eventLogger.get());
            return instance;
        }

        private Timeline populateTimeline(Timeline instance) {
            TimelineInjector.setTracker(instance, eventLogger.get());
            TimelineInjector.setLinkHandler(instance, sessionStore.get());
            return instance;
        }

        private ProfileFragment populateProfileFragment(ProfileFragment instance) {
            ProfileFragmentInjector.setTracker(instance, eventLogger.get());
            ProfileFragmentInjector.setLinkHandler(instance, sessionStore.get());
            ProfileFragmentInjector.setSessionManager(instance, sessionManager.get());
            ProfileFragmentInjector.setApiService(instance, networkMonitor.get());
            return instance;
        }

        private ContactActivity populateContactActivity(ContactActivity instance) {
            ContactActivityInjector.injectTracker(instance, eventLogger.get());
            return instance;
        }

        private MainActivity populateMainActivity(MainActivity instance) {
            MainActivityInjector.injectTracker(instance, eventLogger.get());
            MainActivityInjector.injectSession(instance, sessionManager.get());
            MainActivityInjector.injectUserRepository(instance, sessionStore.get());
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
            PartnerActivityInjector.injectUserRepository(instance, sessionStore.get());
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
            LinkHandlerInjector.setSessionManager(instance, sessionManager.get());
            LinkHandlerInjector.setTracker(instance, eventLogger.get());
            return instance;
        }

        /**
         * Order matters. Each factory gets the earlier providers it needs, so a provider must be
         * assigned before any factory that uses it. For example, sessionManager needs appContext,
         * and analyticsTracker needs sessionManager, authRepository, appContext and preferences.
         */
        private void initialize(AppModule module, FirebaseModule firebaseModule, StorageModule storageModule, RetrofitModule retrofitModule, NetworkModule networkModule, DatabaseModule databaseModule) {
            this.appContext = v6.a_2.a(ContextFactory.create(module));
            this.sessionManager = v6.a_2.a(SessionManagerFactory.create(networkModule, this.appContext));
            this.storageClient = v6.a_2.a(StorageClientFactory.create(storageModule));
            // Chain: storageClient feeds apiClient, which feeds authRepository.
            this.apiClient = v6.a_2.a(ApiClientFactory.create(storageModule, this.storageClient));
            this.authRepository = v6.a_2.a(AuthRepositoryFactory.create(storageModule, this.apiClient));
            this.preferences = v6.a_2.a(PreferencesFactory.create(firebaseModule));
            this.analyticsTracker = v6.a_2.a(AnalyticsTrackerFactory.create(firebaseModule, this.sessionManager, this.authRepository, this.appContext, this.preferences));
            this.cacheStore = v6.a_2.a(CacheStoreFactory.create(firebaseModule, this.analyticsTracker));
            // ApiService depends on cacheStore, which in turn depends on analyticsTracker.
            this.networkMonitor = v6.a_2.a(ApiServiceFactory.create(firebaseModule, this.cacheStore, this.sessionManager, this.preferences));
            this.firebaseAnalytics = v6.a_2.a(FirebaseAnalyticsFactory.create(module, this.appContext));
            this.eventLogger = v6.a_2.a(TrackingLoggerFactory.create(module, this.firebaseAnalytics));
            // The LinkHandler provider is built only from databaseModule.
            this.sessionStore = v6.a_2.a(LinkHandlerFactory.create(databaseModule));
            this.notifier = v6.a_2.a(ChecklistRepositoryFactory.create(retrofitModule));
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
            v6.b_2.a(this.appModule, AppModule.class);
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
            this.appModule = v6.b_2.b(module);
            return this;
        }

        public AppComponentBuilder setDatabaseModule(DatabaseModule module) {
            this.databaseModule = v6.b_2.b(module);
            return this;
        }

        public AppComponentBuilder setFirebaseModule(FirebaseModule module) {
            this.firebaseModule = v6.b_2.b(module);
            return this;
        }

        public AppComponentBuilder setNetworkModule(NetworkModule module) {
            this.networkModule = v6.b_2.b(module);
            return this;
        }

        public AppComponentBuilder setRetrofitModule(RetrofitModule module) {
            this.retrofitModule = v6.b_2.b(module);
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
