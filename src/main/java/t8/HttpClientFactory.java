package t8;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpClientFactory implements Factory<OkHttpClient> {
    private final StorageModule module;

    private HttpClientFactory(StorageModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNullFromProvides(module.provideHttpClient());
    }

    public static HttpClientFactory create(StorageModule module) {
        return new HttpClientFactory(module);
    }
}
