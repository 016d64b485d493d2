// Stand-in for the app's back end: a small JSON server on the JDK's HTTP server, with its content in stubs/server/data.
package nl.ralretra.prenatal.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Keeps accounts, passwords, tokens, children, settings, push tokens and checked items in memory,
 * seeded from accounts.json, and serves the config, feeds, FAQ, stores, calendar weeks and
 * shopping lists from the data files, and the feeds' images from data/images. Refusals answer a
 * non-2xx status with {"message": ...}.
 */
public class StandInServer {

    private static final long DAY = 24 * 60 * 60;
    private static final long WEEK = 7 * DAY;

    private final HttpServer http;
    private final Path data;
    private final Gson gson = new Gson();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Set<String> devicePushTokens = new HashSet<>();
    private final List<String> resets = new ArrayList<>();
    private JsonObject config;
    private volatile boolean down;

    private static class Account {
        String password;
        JsonObject user;
        String pushToken;
        final Set<Integer> checked = new TreeSet<>();
    }

    private static class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Starts it: `java ... nl.ralretra.prenatal.server.StandInServer [port] [data dir]`. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        StandInServer server = new StandInServer(port, data);
        server.start();
        System.out.println("Stand-in server on " + server.url());
    }

    public StandInServer(int port, Path data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stand-in server");
            thread.setDaemon(true);
            return thread;
        }));
        reset();
    }

    public void start() {
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Back to the seeded accounts and the config of config.json; the server is up again. */
    public synchronized void reset() throws IOException {
        down = false;
        accounts.clear();
        tokens.clear();
        devicePushTokens.clear();
        resets.clear();
        config = read("config.json").getAsJsonObject();
        for (JsonElement element : read("accounts.json").getAsJsonArray()) {
            JsonObject seed = element.getAsJsonObject();
            Account account = new Account();
            account.password = seed.get("password").getAsString();
            account.user = seed.getAsJsonObject("user");
            if (seed.has("dueInDays")) {
                account.user.addProperty("dueDate", now() + seed.get("dueInDays").getAsLong() * DAY);
            }
            withWeeks(account.user);
            accounts.put(account.user.get("email").getAsString(), account);
        }
    }

    /** The config served from now on; change its fields to test the app's reactions. */
    public synchronized JsonObject config() {
        return config;
    }

    /** While down, every connection is dropped without an answer. */
    public void setDown(boolean down) {
        this.down = down;
    }

    /** The stored user of that e-mail address, or null without an account. */
    public synchronized JsonObject user(String email) {
        Account account = accounts.get(email);
        return account == null ? null : account.user.deepCopy();
    }

    public synchronized String pushToken(String email) {
        Account account = accounts.get(email);
        return account == null ? null : account.pushToken;
    }

    /** The e-mail addresses that asked for a password reset, in order. */
    public synchronized List<String> resets() {
        return new ArrayList<>(resets);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (down) {
            exchange.close();
            return;
        }
        Path image = data.resolve(exchange.getRequestURI().getPath().substring(1));
        if (exchange.getRequestURI().getPath().startsWith("/images/") && Files.isRegularFile(image)) {
            send(exchange, 200, "image/png", Files.readAllBytes(image));
            return;
        }
        int status = 200;
        JsonElement reply;
        try (Reader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement request = JsonParser.parseReader(body);
            synchronized (this) {
                reply = answer(exchange, request.isJsonNull() ? null : request.getAsJsonObject());
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            JsonObject error = new JsonObject();
            error.addProperty("message", refusal.getMessage());
            reply = error;
        }
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement answer(HttpExchange exchange, JsonObject body) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().substring(1);
        String query = exchange.getRequestURI().getQuery();
        boolean loggedIn = "loggedIn=true".equals(query);
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String[] parts = path.split("/");
        switch (method + " " + path) {
            case "GET config":
                JsonObject served = config.deepCopy();
                served.addProperty("timestamp", now());
                served.addProperty("timestampLocal", now());
                return served;
            case "POST login":
                return login(body.get("username").getAsString(), body.get("password").getAsString());
            case "POST register":
                return register(body.get("password").getAsString(), body.getAsJsonObject("user"));
            case "POST password/reset":
                resets.add(body.get("username").getAsString());
                return new JsonObject();
            case "GET faq":
                return read("faq.json");
            case "GET stores":
                return read("stores.json");
            case "GET calendar/pregnancy":
                return read("pregnancy.json");
            case "GET calendar/firstyear":
                return read("firstyear.json");
            case "GET shoppinglists":
                return read("shoppinglists.json");
            case "PUT settings":
                if (loggedIn) {
                    JsonObject user = account(authorization).user;
                    user.add("generalPushNotifications", body.get("generalPushNotifications"));
                    user.add("personalPushNotifications", body.get("personalPushNotifications"));
                }
                return new JsonObject();
            case "POST push":
                if (loggedIn) {
                    account(authorization).pushToken = body.get("pushToken").getAsString();
                } else {
                    devicePushTokens.add(body.get("pushToken").getAsString());
                }
                return new JsonObject();
            case "GET user":
                return account(authorization).user;
            case "PUT user":
                return updateUser(account(authorization), body);
            case "POST user/password":
                return changePassword(account(authorization), body);
            case "GET user/cookies":
                account(authorization);
                JsonObject cookies = new JsonObject();
                cookies.addProperty("webshop_session", authorization.substring("Bearer ".length()));
                return cookies;
            case "GET user/checked":
                return gson.toJsonTree(account(authorization).checked);
        }
        if (method.equals("GET") && parts.length == 2 && parts[0].equals("feeds")) {
            JsonElement feed = read("feeds.json").getAsJsonObject().get(parts[1]);
            if (feed == null) {
                throw new Refusal(404, "UnknownFeedException");
            }
            // The data names its images and videos by path; they are served from this address.
            for (JsonElement element : feed.getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                for (String media : new String[]{"image", "video"}) {
                    if (item.has(media)) {
                        item.addProperty(media, url() + item.get(media).getAsString());
                    }
                }
            }
            return feed;
        }
        if (parts.length == 4 && path.startsWith("user/checked/")) {
            Set<Integer> checked = account(authorization).checked;
            if (method.equals("PUT")) {
                checked.add(Integer.parseInt(parts[3]));
                return new JsonObject();
            }
            if (method.equals("DELETE")) {
                checked.remove(Integer.parseInt(parts[3]));
                return new JsonObject();
            }
        }
        throw new Refusal(404, "NotFoundException");
    }

    private JsonObject login(String email, String password) {
        Account account = accounts.get(email);
        if (account == null || !account.password.equals(password)) {
            throw new Refusal(403, "WrongCredentialsException");
        }
        JsonObject login = new JsonObject();
        login.add("user", account.user);
        login.addProperty("jwtToken", newToken(account));
        return login;
    }

    private JsonObject register(String password, JsonObject user) {
        String email = user.get("email").getAsString();
        if (accounts.containsKey(email)) {
            throw new Refusal(409, "LoginAlreadyInUseException");
        }
        checkPassword(password);
        Account account = new Account();
        account.password = password;
        account.user = withWeeks(user);
        accounts.put(email, account);
        JsonObject response = account.user.deepCopy();
        response.addProperty("jwt", newToken(account));
        return response;
    }

    /** Takes the form's fields; e-mail, push settings and the countdown flag stay as stored. */
    private JsonObject updateUser(Account account, JsonObject form) {
        JsonObject user = form.deepCopy();
        for (String kept : new String[]{"email", "generalPushNotifications", "personalPushNotifications", "showCountDown"}) {
            user.add(kept, account.user.get(kept));
        }
        account.user = withWeeks(user);
        return account.user;
    }

    private JsonObject changePassword(Account account, JsonObject passwords) {
        if (!account.password.equals(passwords.get("currentPassword").getAsString())) {
            throw new Refusal(403, "WrongPasswordException");
        }
        String newPassword = passwords.get("newPassword").getAsString();
        checkPassword(newPassword);
        account.password = newPassword;
        return new JsonObject();
    }

    /** At least 8 characters, with a letter and a digit among them. */
    private static void checkPassword(String password) {
        if (password.length() < 8 || !password.matches(".*\\p{L}.*") || !password.matches(".*\\d.*")) {
            throw new Refusal(400, "InvalidPasswordException");
        }
    }

    private Account account(String authorization) {
        Account account = authorization == null ? null : tokens.get(authorization.substring("Bearer ".length()));
        if (account == null) {
            throw new Refusal(401, "InvalidTokenException");
        }
        return account;
    }

    private String newToken(Account account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account);
        return token;
    }

    /** Sets pregnancyWeek from dueDate (40 weeks, else 0) and youngestChildWeek from the children's birthdates. */
    private static JsonObject withWeeks(JsonObject user) {
        JsonElement dueDate = user.get("dueDate");
        boolean due = dueDate != null && !dueDate.isJsonNull() && dueDate.getAsLong() > 0;
        user.addProperty("pregnancyWeek", due ? 40 - (dueDate.getAsLong() - now()) / WEEK : 0);
        Long youngest = null;
        JsonArray children = user.has("children") && user.get("children").isJsonArray() ? user.getAsJsonArray("children") : new JsonArray();
        for (JsonElement child : children) {
            JsonElement birthdate = child.getAsJsonObject().get("birthdate");
            if (birthdate != null && !birthdate.isJsonNull()) {
                long week = (now() - birthdate.getAsLong()) / WEEK;
                youngest = youngest == null ? week : Math.min(youngest, week);
            }
        }
        user.add("children", children);
        user.addProperty("youngestChildWeek", youngest == null ? 0 : youngest);
        return user;
    }

    private JsonElement read(String file) throws IOException {
        try (Reader reader = Files.newBufferedReader(data.resolve(file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
