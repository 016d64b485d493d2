package v8;

import okhttp3.OkHttpClient;

/**
 * Holds the authenticated HTTP client that ApiService sends its calls through.
 */
public class CacheStore {

    public final OkHttpClient client;

    public CacheStore(OkHttpClient client) {
        this.client = client;
    }
}
