/*
 * Exercises token renewal through the same chain the app uses: the plain client, AuthRepository's
 * authenticated client, CacheStore and ApiService. A stored account whose token the server refuses
 * must still return the user, and the session must end up holding a different token.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.links.SessionManager;
import nl.ralretra.prenatal.StandIn;
import nl.ralretra.prenatal.pojo.User;
import okhttp3.OkHttpClient;
import v8.ApiClient;
import v8.AuthRepository;
import v8.CacheStore;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    private SessionManager session;
    private ApiService api;

    @Before
    public void setUp() {
        StandIn.start();
        // Built the way the app's component chains it.
        session = new SessionManager(RuntimeEnvironment.getApplication());
        OkHttpClient client = new AuthRepository(new ApiClient(new OkHttpClient())).authenticatedClient(session);
        api = new ApiService(new CacheStore(client), session, new Gson());
    }

    @After
    public void tearDown() {
        session.logout();
        StandIn.reset();
    }

    @Test
    public void aRefusedTokenIsRenewedWithTheStoredAccount() {
        // Stores the account with the token "verlopen", the value the last assertion expects to be
        // gone.
        session.addAccount("demo@babyshop.example", "Welkom123", "verlopen");

        User user = api.getUser().blockingGet();

        assertEquals("Sanne", user.firstName);
        // Fails unless renewToken stored a fresh token, because a returned user alone would not
        // prove that the renewal happened.
        assertNotEquals("verlopen", session.getAuthToken());
    }
}
