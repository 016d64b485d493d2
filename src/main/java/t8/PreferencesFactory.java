package t8;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesFactory implements Factory<Gson> {
    private final FirebaseModule module;

    private PreferencesFactory(FirebaseModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return Preconditions.checkNotNullFromProvides(module.providePreferences());
    }

    public static PreferencesFactory create(FirebaseModule module) {
        return new PreferencesFactory(module);
    }
}
