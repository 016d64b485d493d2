/*
 * Supplies the Gson instance from ApiModule, which takes no inputs; create only stores the module,
 * and get calls it and rejects a null result with NullPointerException.
 */
package t8;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
    private final ApiModule module;

    private GsonFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return Preconditions.checkNotNullFromProvides(module.provideGson());
    }

    public static GsonFactory create(ApiModule module) {
        return new GsonFactory(module);
    }
}
