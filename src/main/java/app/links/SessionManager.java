package app.links;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.webkit.CookieManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import auth.AccountAuthenticator;

import app.res.FeatureFlags;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.Child;
import nl.ralretra.prenatal.pojo.Config;
import nl.ralretra.prenatal.pojo.User;

/**
 * Holds the in-memory user together with the stored account. A user counts as logged in only when
 * both are present.
 */
public class SessionManager {
    private Context context;
    private final AccountAuthenticator store;
    private User user;

    public SessionManager(Context ctx) {
        context = ctx;
        store = new AccountAuthenticator(context);
    }

    private void clearWebCookies() {
        final CookieManager cookie = CookieManager.getInstance();
        cookie.removeAllCookies(null);
        cookie.flush();
    }

    /**
     * @param children the children of the user.
     * @return the age (in days) of the youngest child of a user, or Integer.MAX_VALUE if there are none.
     */
    public static long getYoungestChildAgeDays(List<Child> children) {
        // Integer.MAX_VALUE acts as the "no children" result. Birthdates are in seconds, while the
        // clock is in milliseconds.
        long youngestDays = Integer.MAX_VALUE;
        for (Child child : children) {
            final long ageMs = Config.getInstance().getCurrentLocalTimeMillis() - TimeUnit.SECONDS.toMillis(child.birthdate);
            // A child born in the future gives a negative age, and that wins as the youngest.
            if (ageMs < TimeUnit.DAYS.toMillis(youngestDays)) {
                youngestDays = TimeUnit.MILLISECONDS.toDays(ageMs);
            }
        }
        return youngestDays;
    }

    public void addAccount(String username, String password, String authToken) {
        AccountManager accountManager = AccountManager.get(context.getApplicationContext());
        String type = context.getString(R.string.package_name);
        Account account = new Account(username, type);
        // The auth token type is the same package-name string that is used as the account type.
        accountManager.addAccountExplicitly(account, password, null);
        accountManager.setAuthToken(account, type, authToken);
    }

    public Account getAccount() {
        return store.getFirstAccount();
    }

    public String getAuthToken() {
        return store.getCachedAuthToken();
    }

    public String getAccountPassword(Account account) {
        return store.getStoredPassword(account);
    }

    public User getUser() {
        return user;
    }

    public boolean hasAuthToken() {
        return getAuthToken() != null;
    }

    public boolean isLoggedIn() {
        return store.hasAccount() && user != null;
    }

    /**
     * The in-memory user is cleared first, then cookies and flags, and the stored account last.
     */
    public void logout() {
        user = null;
        clearWebCookies();
        FeatureFlags.clear();
        store.removeAccount(context.getString(R.string.package_name));
    }

    public void onUserLoaded(User user) {
        this.user = user;
        FeatureFlags.setGeneralPushNotifications(user.generalPushNotifications);
        FeatureFlags.setPersonalPushNotifications(user.personalPushNotifications);
        // Once the youngest child is older than a year, first-year mode is turned off. With no
        // children the sentinel value also turns it off.
        if (FeatureFlags.isFirstYearEnabled() && getYoungestChildAgeDays(user.children) > 365) {
            FeatureFlags.setFirstYearEnabled(false);
            FeatureFlags.setFirstYearNotificationsEnabled(false);
        }
    }

    /**
     * Determines whether to show the count down.
     * It is only shown when it has not been shown yet and either no user exists
     * or the user's showCountDown flag from the backend is true.
     *
     * @return true if the count down should be shown.
     */
    public boolean shouldShowCountDown() {
        // This shows the countdown when there is no user and it has not been shown yet. It also
        // shows when a user has showCountDown set and it has not been shown yet.
        if (user != null || FeatureFlags.isCountDownShown()) {
            if (user == null || !user.showCountDown || FeatureFlags.isCountDownShown()) {
                return false;
            }
        }
        return true;
    }

    public void updateAuthToken(Account account, String authToken) {
        AccountManager accountManager = AccountManager.get(context.getApplicationContext());
        accountManager.setAuthToken(account, context.getString(R.string.package_name), authToken);
    }

    public void savePassword(String password) {
        // Stored as the account password, separately from the token set in updateAuthToken.
        store.updatePassword(password);
    }
}
