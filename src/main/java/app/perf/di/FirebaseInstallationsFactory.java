/*
 * Supplies the FirebaseInstallationsApi given to the PerfModule constructor, through either an
 * instance get or the static provideNonNull.
 */
package app.perf.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.installations.FirebaseInstallationsApi;

public final class FirebaseInstallationsFactory implements Factory<FirebaseInstallationsApi> {
    private final PerfModule module;

    public FirebaseInstallationsFactory(PerfModule module) {
        this.module = module;
    }

    @Override
    public FirebaseInstallationsApi get() {
        return provideNonNull(module);
    }

    public static FirebaseInstallationsFactory create(PerfModule module) {
        return new FirebaseInstallationsFactory(module);
    }

    public static FirebaseInstallationsApi provideNonNull(PerfModule instance) {
        // A null installations object is not rejected when the module is built; it surfaces here
        // as a NullPointerException on the first request.
        return Preconditions.checkNotNull(instance.provideFirebaseInstallations(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
