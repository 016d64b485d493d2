/*
 * Hands the injection graph the FirebaseApp stored in a PerfModule: get and the static
 * provideNonNull both read the module's provide method and throw a NullPointerException if it
 * yields null.
 */
package app.perf.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.FirebaseApp;

public final class AppFactory implements Factory<FirebaseApp> {
    private final PerfModule module;

    public AppFactory(PerfModule module) {
        this.module = module;
    }

    @Override
    public FirebaseApp get() {
        return provideNonNull(module);
    }

    public static AppFactory create(PerfModule module) {
        return new AppFactory(module);
    }

    public static FirebaseApp provideNonNull(PerfModule instance) {
        // A null app passed to the PerfModule constructor is not caught there; it fails here on
        // each request.
        return Preconditions.checkNotNull(instance.provideFirebaseApp(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
