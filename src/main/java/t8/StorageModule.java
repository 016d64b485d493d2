package t8;

import okhttp3.OkHttpClient;

import v8.ApiClient;
import v8.AuthRepository;

/**
 * The plain HTTP client and the login calls made with it, used to renew the token.
 */
public final class StorageModule {

    OkHttpClient provideStorageClient() {
        return new OkHttpClient();
    }

    ApiClient provideApiClient(OkHttpClient storageClient) {
        return new ApiClient(storageClient);
    }

    AuthRepository provideAuthRepository(ApiClient apiClient) {
        return new AuthRepository(apiClient);
    }
}
