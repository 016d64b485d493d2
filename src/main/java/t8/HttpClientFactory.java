/*
 * Supplies the plain OkHttpClient from AuthModule, which builds a new client with default settings
 * on each get. That client has no authenticator, unlike the session client that AuthRepository
 * derives from ApiClient's client.
 */
package t8;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpClientFactory implements Factory<OkHttpClient> {
    private final AuthModule module;

    private HttpClientFactory(AuthModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNullFromProvides(module.provideHttpClient());
    }

    public static HttpClientFactory create(AuthModule module) {
        return new HttpClientFactory(module);
    }
}
