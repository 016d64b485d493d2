package v8;

import java.io.IOException;
import java.util.Map;

import api.ApiService;
import nl.ralretra.prenatal.pojo.Login;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The plain HTTP client, without the session, and the login call that renews a session's token.
 */
public class ApiClient {

    public final OkHttpClient client;
    private final Endpoints endpoints;

    public ApiClient(OkHttpClient client) {
        this.client = client;
        endpoints = new Retrofit.Builder()
                .baseUrl(ApiService.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Endpoints.class);
    }

    /**
     * Logs in again and returns the new token, or null when the server refuses the account.
     */
    public String login(String email, String password) throws IOException {
        Response<Login> response = endpoints.login(ApiService.credentials(email, password)).execute();
        return response.isSuccessful() ? response.body().jwtToken : null;
    }

    interface Endpoints {

        @POST("login")
        Call<Login> login(@Body Map<String, String> credentials);
    }
}
