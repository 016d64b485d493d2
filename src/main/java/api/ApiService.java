/*
 * Wraps the back end's REST endpoints behind Rx types. The constructor builds one Retrofit client,
 * and every request from it passes through send. send attaches the session's bearer token and
 * turns a non-success HTTP response into a thrown exception before the Gson converter sees it. The
 * public methods only shape arguments, such as credential maps, and hand them to the matching
 * Endpoints method, so each returned Single or Completable sends its request when subscribed. The
 * token is read from the session on each request, so logging in or out affects the next call
 * without rebuilding the client.
 */
package api;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.links.SessionManager;
import io.reactivex.Completable;
import io.reactivex.Single;
import m7.RxSchedulers;
import model.GenericResponse;
import model.SettingsResponse;
import nl.ralretra.app.R;
import nl.ralretra.prenatal.App;
import nl.ralretra.prenatal.pojo.CalendarWeek;
import nl.ralretra.prenatal.pojo.Config;
import nl.ralretra.prenatal.pojo.ContentItem;
import nl.ralretra.prenatal.pojo.ErrorMessage;
import nl.ralretra.prenatal.pojo.FAQCategorie;
import nl.ralretra.prenatal.pojo.Login;
import nl.ralretra.prenatal.pojo.RegisterPushRequest;
import nl.ralretra.prenatal.pojo.RegisterResponse;
import nl.ralretra.prenatal.pojo.SettingsRequest;
import nl.ralretra.prenatal.pojo.ShoppingList;
import nl.ralretra.prenatal.pojo.Store;
import nl.ralretra.prenatal.pojo.User;
import nl.ralretra.prenatal.pojo.request.PasswordResetRequest;
import nl.ralretra.prenatal.pojo.request.RegisterRequest;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import v8.CacheStore;

/**
 * The app's back end. Calls run on the io scheduler and carry the session's token. A call fails
 * with an IOException when the server can't be reached and with an InvalidObjectException (or one
 * of its subtypes in this package) when the server refuses it.
 */
public class ApiService {

    /**
     * Read by send on every request, not once at construction.
     */
    private final SessionManager session;
    /**
     * The same Gson instance parses error bodies in send and converts request and response bodies
     * through the converter factory, so both use one set of type adapters.
     */
    private final Gson gson;
    private final Endpoints endpoints;

    public ApiService(CacheStore cacheStore, SessionManager session, Gson gson) {
        this.session = session;
        this.gson = gson;
        // The OkHttp client is derived from the cache store's client with newBuilder, so it keeps
        // that client's settings and adds send as an application interceptor. Retrofit requires
        // the base URL to end in a slash, and the relative paths in Endpoints are resolved against
        // it.
        endpoints = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(cacheStore.client.newBuilder().addInterceptor(this::send).build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(RxSchedulers.io()))
                .build()
                .create(Endpoints.class);
    }

    /**
     * The string resource api_base_url, unless the system property prenatal.api.url is set.
     */
    public static String baseUrl() {
        // A set system property takes precedence, so the back end can be switched without changing
        // resources.
        String url = System.getProperty("prenatal.api.url");
        return url != null ? url : App.getInstance().getString(R.string.api_base_url);
    }

    /**
     * The e-mail is sent under the key username, and the login endpoint takes this map as its JSON
     * body.
     */
    public static Map<String, String> credentials(String email, String password) {
        Map<String, String> body = new HashMap<>();
        body.put("username", email);
        body.put("password", password);
        return body;
    }

    /**
     * Runs for each request. The exceptions thrown here are IOException subtypes, so the call
     * fails on the Rx error path instead of delivering a converted body.
     */
    private Response send(Interceptor.Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        String token = session.getAuthToken();
        // With no token, the request goes out without an Authorization header rather than with an
        // empty bearer value.
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        Response response = chain.proceed(request.build());
        // Any 2xx response passes through untouched to the Gson converter.
        if (response.isSuccessful()) {
            return response;
        }
        ErrorMessage error;
        // Try-with-resources closes the body before the exceptions below are thrown, which
        // releases the connection even though no response is returned.
        try (ResponseBody body = response.body()) {
            error = gson.fromJson(body.charStream(), ErrorMessage.class);
        }
        // An empty error body parses to null in Gson, so the message falls back to the status
        // code: a 503 with no body gives "HTTP 503".
        String message = error != null ? error.message : "HTTP " + response.code();
        // The message string alone picks the exception and must equal an ErrorMessage constant
        // exactly. Any other text, including the HTTP fallback, becomes a plain
        // InvalidObjectException.
        if (ErrorMessage.ERROR_EMAIL_IN_USE.equals(message)) {
            throw new EmailInUseException(message);
        }
        if (ErrorMessage.ERROR_PASSWORD.equals(message)) {
            throw new InvalidPasswordException(message);
        }
        throw new InvalidObjectException(message);
    }

    public Single<Config> getConfig() {
        return endpoints.getConfig();
    }

    public Single<User> getUser() {
        return endpoints.getUser();
    }

    public Single<Login> login(String email, String password) {
        return endpoints.login(credentials(email, password));
    }

    public Single<RegisterResponse> register(User user, String password) {
        return endpoints.register(new RegisterRequest(user, password));
    }

    public Single<User> updateUser(User user) {
        return endpoints.updateUser(user);
    }

    public Single<SettingsResponse> updateSettings(boolean loggedIn, SettingsRequest request) {
        return endpoints.updateSettings(loggedIn, request);
    }

    /**
     * The keys currentPassword and newPassword become the JSON field names the endpoint receives.
     */
    public Single<GenericResponse> changePassword(String currentPassword, String newPassword) {
        Map<String, String> body = new HashMap<>();
        body.put("currentPassword", currentPassword);
        body.put("newPassword", newPassword);
        return endpoints.changePassword(body);
    }

    public Single<GenericResponse> resetPassword(String email) {
        return endpoints.resetPassword(new PasswordResetRequest(email));
    }

    public Single<List<ContentItem>> getFeed(String feedName) {
        return endpoints.getFeed(feedName);
    }

    public Single<List<FAQCategorie>> getFaq() {
        return endpoints.getFaq();
    }

    public Single<List<Store>> getStores() {
        return endpoints.getStores();
    }

    public Single<Map<String, String>> fetchCookies() {
        return endpoints.fetchCookies();
    }

    public Single<List<CalendarWeek>> getPregnancyFeed() {
        return endpoints.getPregnancyFeed();
    }

    public Single<List<CalendarWeek>> getFirstYearFeed() {
        return endpoints.getFirstYearFeed();
    }

    /**
     * Registers the push token for the signed-in user when loggedIn, else for this device only.
     */
    public Completable registerPushToken(boolean loggedIn, RegisterPushRequest request) {
        return endpoints.registerPushToken(loggedIn, request);
    }

    public Single<List<ShoppingList>> getShoppingLists() {
        return endpoints.getShoppingLists();
    }

    /**
     * The ids of the items the signed-in user has checked.
     */
    public Single<List<Integer>> getCheckedItems() {
        return endpoints.getCheckedItems();
    }

    public Completable checkItem(int categoryId, int itemId) {
        return endpoints.checkItem(categoryId, itemId);
    }

    public Completable uncheckItem(int categoryId, int itemId) {
        return endpoints.uncheckItem(categoryId, itemId);
    }

    /**
     * Retrofit implements this interface at runtime from its annotations. Each path is relative to
     * baseUrl, and a leading slash would instead resolve against the host root.
     */
    interface Endpoints {

        @GET("config")
        Single<Config> getConfig();

        @GET("user")
        Single<User> getUser();

        @POST("login")
        Single<Login> login(@Body Map<String, String> credentials);

        @POST("register")
        Single<RegisterResponse> register(@Body RegisterRequest request);

        @PUT("user")
        Single<User> updateUser(@Body User user);

        /**
         * loggedIn is sent as a query parameter, and the request object is the JSON body.
         */
        @PUT("settings")
        Single<SettingsResponse> updateSettings(@Query("loggedIn") boolean loggedIn, @Body SettingsRequest request);

        @POST("user/password")
        Single<GenericResponse> changePassword(@Body Map<String, String> passwords);

        @POST("password/reset")
        Single<GenericResponse> resetPassword(@Body PasswordResetRequest request);

        /**
         * Retrofit URL-encodes feedName into the path segment.
         */
        @GET("feeds/{name}")
        Single<List<ContentItem>> getFeed(@Path("name") String feedName);

        @GET("faq")
        Single<List<FAQCategorie>> getFaq();

        @GET("stores")
        Single<List<Store>> getStores();

        @GET("user/cookies")
        Single<Map<String, String>> fetchCookies();

        @GET("calendar/pregnancy")
        Single<List<CalendarWeek>> getPregnancyFeed();

        @GET("calendar/firstyear")
        Single<List<CalendarWeek>> getFirstYearFeed();

        /**
         * As a Completable, only success or failure is reported, and any response body is
         * discarded.
         */
        @POST("push")
        Completable registerPushToken(@Query("loggedIn") boolean loggedIn, @Body RegisterPushRequest request);

        @GET("shoppinglists")
        Single<List<ShoppingList>> getShoppingLists();

        @GET("user/checked")
        Single<List<Integer>> getCheckedItems();

        /**
         * Check and uncheck share one path and differ only in the HTTP method: PUT here, DELETE
         * below.
         */
        @PUT("user/checked/{categoryId}/{itemId}")
        Completable checkItem(@Path("categoryId") int categoryId, @Path("itemId") int itemId);

        @DELETE("user/checked/{categoryId}/{itemId}")
        Completable uncheckItem(@Path("categoryId") int categoryId, @Path("itemId") int itemId);
    }
}
