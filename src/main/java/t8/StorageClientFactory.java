package t8;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageClientFactory implements Factory<OkHttpClient> {
    private final StorageModule module;

    private StorageClientFactory(StorageModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNullFromProvides(module.provideStorageClient());
    }

    public static StorageClientFactory create(StorageModule module) {
        return new StorageClientFactory(module);
    }
}
