/*
 * Supplies the analytics instance by resolving a Context from its provider and passing it to
 * AppModule, which asks FirebaseAnalytics.getInstance for that context.
 */
package t8;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private FirebaseAnalyticsFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FirebaseAnalytics get() {
        // The Context is looked up on every call rather than once in create, and a null instance
        // throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideFirebaseAnalytics(contextProvider.get()));
    }

    public static FirebaseAnalyticsFactory create(AppModule module, Provider<Context> contextProvider) {
        return new FirebaseAnalyticsFactory(module, contextProvider);
    }
}
