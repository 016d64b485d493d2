/*
 * Builds a FirebasePerformance from a PerfModule through Dagger providers. Builder.build checks
 * that a module was supplied and hands it to the private constructor. The constructor's initialize
 * step creates one provider per dependency from that module and feeds them all to
 * FirebasePerformanceFactory. That factory's provider is wrapped in DoubleCheck, so
 * getFirebasePerformance returns the same instance on every call after the first.
 */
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
import app.perf.di.ConfigResolverFactory;
import app.perf.di.PerfModule;
import app.perf.di.RemoteConfigManagerFactory;
import app.perf.di.RemoteConfigProviderFactory;
import app.perf.di.SessionManagerFactory;
import app.perf.di.TransportFactoryProviderFactory;
import app.perf.di.FirebaseInstallationsFactory;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

/**
 * Component whose providers are all built from one PerfModule; it exposes only a FirebasePerformance.
 */
public final class DaggerPerfComponent implements PerfComponent {
  /**
   * Assigned once in initialize and never changed afterwards.
   */
  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private Provider<ConfigResolver> configResolverProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<FirebasePerformance> firebasePerformanceProvider;

  /**
   * Reachable only through Builder.build, after the module has been checked.
   */
  private DaggerPerfComponent(PerfModule perfModuleParam) {

    initialize(perfModuleParam);
  }

  /**
   * Each call returns a new Builder with no module set.
   */
  public static Builder builder() {
    return new Builder();
  }

  private Provider<FirebaseApp> firebaseAppProvider;

  private Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> remoteConfigProvider;

  private Provider<FirebaseInstallationsApi> firebaseInstallationsProvider;

  private Provider<com.google.firebase.inject.Provider<com.google.android.datatransport.TransportFactory>> transportFactoryProvider;

  /**
   * Order matters for the last line: every provider passed to FirebasePerformanceFactory must
   * already be assigned, or the factory would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PerfModule perfModuleParam) {
    this.firebaseAppProvider = AppFactory.create(perfModuleParam);
    this.remoteConfigProvider = RemoteConfigProviderFactory.create(perfModuleParam);
    this.firebaseInstallationsProvider = FirebaseInstallationsFactory.create(perfModuleParam);
    this.transportFactoryProvider = TransportFactoryProviderFactory.create(perfModuleParam);
    this.remoteConfigManagerProvider = RemoteConfigManagerFactory.create(perfModuleParam);
    this.configResolverProvider = ConfigResolverFactory.create(perfModuleParam);
    this.sessionManagerProvider = SessionManagerFactory.create(perfModuleParam);
    // Only this provider is wrapped with DoubleCheck.provider; the module providers go into the
    // factory unwrapped.
    this.firebasePerformanceProvider = DoubleCheck.provider(FirebasePerformanceFactory.create(firebaseAppProvider, remoteConfigProvider, firebaseInstallationsProvider, transportFactoryProvider, remoteConfigManagerProvider, configResolverProvider, sessionManagerProvider));
  }

  @Override
  public FirebasePerformance getFirebasePerformance() {
    return firebasePerformanceProvider.get();
  }

  public static final class Builder {
    /**
     * Stays null until perfModule() is called, and build fails while it is null.
     */
    private PerfModule perfModule;

    private Builder() {
    }

    public PerfComponent build() {
      // perfModule has to be set through perfModule() before build; the module class is passed along
      // for that check.
      Preconditions.checkBuilderRequirement(perfModule, PerfModule.class);
      return new DaggerPerfComponent(perfModule);
    }

    public Builder perfModule(PerfModule perfModuleParam) {
      // A null module is rejected here at once with a NullPointerException, not later in build.
      this.perfModule = Preconditions.checkNotNull(perfModuleParam);
      // Returns the builder so that calls can be chained.
      return this;
    }
  }
}
