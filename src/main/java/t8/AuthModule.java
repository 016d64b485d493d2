package t8;

import okhttp3.OkHttpClient;

import v8.ApiClient;
import v8.AuthRepository;

/**
 * The plain HTTP client and the login calls made with it, used to renew the token.
 */
public final class AuthModule {

    OkHttpClient provideHttpClient() {
        return new OkHttpClient();
    }

    ApiClient provideApiClient(OkHttpClient httpClient) {
        return new ApiClient(httpClient);
    }

    AuthRepository provideAuthRepository(ApiClient apiClient) {
        return new AuthRepository(apiClient);
    }
}
