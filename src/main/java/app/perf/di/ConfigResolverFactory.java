/*
 * Supplies a ConfigResolver through PerfModule.provideConfigResolver and throws a
 * NullPointerException on a null result. Unlike the app and installations factories, the value is
 * not held by the module but looked up through ConfigResolver.getInstance() on every call.
 */
package app.perf.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.perf.config.ConfigResolver;

public final class ConfigResolverFactory implements Factory<ConfigResolver> {
    private final PerfModule module;

    public ConfigResolverFactory(PerfModule module) {
        this.module = module;
    }

    @Override
    public ConfigResolver get() {
        return provideNonNull(module);
    }

    public static ConfigResolverFactory create(PerfModule module) {
        return new ConfigResolverFactory(module);
    }

    public static ConfigResolver provideNonNull(PerfModule instance) {
        return Preconditions.checkNotNull(instance.provideConfigResolver(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
