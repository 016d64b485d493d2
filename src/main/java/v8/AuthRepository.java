/*
 * authenticatedClient copies the settings of ApiClient's client through newBuilder and adds an
 * authenticator that calls renewToken. The login inside renewToken goes out on ApiClient's plain
 * client, which has no authenticator, so the login call never re-enters renewal.
 */
package v8;

import android.accounts.Account;

import java.io.IOException;

import app.links.SessionManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Renews the session's token: a call refused with 401 logs the stored account in again, stores
 * the new token and is sent once more.
 */
public class AuthRepository {

    private final ApiClient apiClient;

    public AuthRepository(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public OkHttpClient authenticatedClient(SessionManager session) {
        return apiClient.client.newBuilder()
                .authenticator((route, response) -> renewToken(session, response))
                .build();
    }

    private Request renewToken(SessionManager session, Response response) throws IOException {
        Account account = session.getAccount();
        // A prior response means this request was already followed up once, so returning null ends
        // the attempt and the 401 reaches the caller; a missing account ends it the same way.
        if (response.priorResponse() != null || account == null) {
            return null;
        }
        String password = session.getAccountPassword(account);
        String token = password != null ? apiClient.login(account.name, password) : null;
        if (token == null) {
            return null;
        }
        session.updateAuthToken(account, token);
        // Resends a copy of the refused request with its Authorization header replaced by the new
        // token.
        return response.request().newBuilder().header("Authorization", "Bearer " + token).build();
    }
}
