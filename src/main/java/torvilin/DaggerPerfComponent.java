package torvilin;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.config.ConfigResolver;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.perf.FirebasePerformanceFactory;
import app.perf.di.AppFactory;
import app.perf.di.PerfConfigFactory;
import app.perf.di.PerfModule;
import app.perf.di.RemoteConfigManagerFactory;
import app.perf.di.RemoteConfigProviderFactory;
import app.perf.di.SessionManagerFactory;
import app.perf.di.SessionProviderFactory;
import app.perf.di.TransportFactory;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

/**
 * Component whose providers are all built from one PerfModule; it exposes only a FirebasePerformance.
 */
public final class DaggerPerfComponent implements PerfComponent {
  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private Provider<ConfigResolver> perfConfigProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<FirebasePerformance> configManagerProvider;

  private DaggerPerfComponent(PerfModule perfModuleParam) {

    initialize(perfModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Provider<FirebaseApp> configProvider;

  private Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> remoteConfigProvider;

  private Provider<FirebaseInstallationsApi> sessionDataProvider;

  private Provider<com.google.firebase.inject.Provider<com.google.android.datatransport.TransportFactory>> appStateProvider;

  /**
   * The seven module-backed providers must be assigned before the last step, which passes them to
   * the factory; reordering would hand it null fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PerfModule perfModuleParam) {
    this.configProvider = AppFactory.create(perfModuleParam);
    this.remoteConfigProvider = RemoteConfigProviderFactory.create(perfModuleParam);
    this.sessionDataProvider = TransportFactory.create(perfModuleParam);
    this.appStateProvider = SessionProviderFactory.create(perfModuleParam);
    this.remoteConfigManagerProvider = RemoteConfigManagerFactory.create(perfModuleParam);
    this.perfConfigProvider = PerfConfigFactory.create(perfModuleParam);
    this.sessionManagerProvider = SessionManagerFactory.create(perfModuleParam);
    // Only this provider is wrapped with DoubleCheck.provider; the module providers go into the
    // factory unwrapped.
    this.configManagerProvider = DoubleCheck.provider(FirebasePerformanceFactory.create(configProvider, remoteConfigProvider, sessionDataProvider, appStateProvider, remoteConfigManagerProvider, perfConfigProvider, sessionManagerProvider));
  }

  @Override
  public FirebasePerformance getConfigManager() {
    // Each call goes through the provider wired in initialize.
    return configManagerProvider.get();
  }

  public static final class Builder {
    private PerfModule appModule;

    private Builder() {
    }

    public PerfComponent build() {
      // appModule has to be set through appModule() before build; the module class is passed along
      // for that check.
      Preconditions.checkBuilderRequirement(appModule, PerfModule.class);
      return new DaggerPerfComponent(appModule);
    }

    /**
     * Returns the builder so the module setter and build can be chained.
     */
    public Builder appModule(PerfModule perfModuleParam) {
      this.appModule = Preconditions.checkNotNull(perfModuleParam);
      return this;
    }
  }
}
