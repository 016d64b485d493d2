/*
 * Android account authenticator for accounts whose type is the string resource package_name, which
 * is also used as the auth token type. The public helpers each fetch AccountManager from the
 * stored context and go through queryAccounts, so a denied lookup reads as "no account" rather
 * than an exception. They find the first account of that type, read its cached token or password,
 * change the password while keeping the token, or remove the account. getAuthToken answers the
 * system with a cached token, or else removes the account and returns an intent to the
 * registration screen. The add, confirm, edit, label and update-credentials callbacks return null.
 */
package auth;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.activities.RegisterActivity;

import timber.log.Timber;

public class AccountAuthenticator extends AbstractAccountAuthenticator {

    private final Context context;

    public AccountAuthenticator(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Turns a SecurityException into an empty array after logging it, so every caller can test
     * length without a null check.
     */
    private Account[] queryAccounts(String accountType, AccountManager accountManager) {
        Account[] accounts;
        try {
            accounts = accountManager.getAccountsByType(accountType);
        } catch (SecurityException e) {
            Timber.w(e, "Security exception when querying accounts");
            accounts = new Account[0];
        }
        return accounts;
    }

    /**
     * Returns null when no account of the package_name type exists. "First" is whatever order
     * getAccountsByType returns.
     */
    public Account getFirstAccount() {
        final AccountManager accountManager = AccountManager.get(context);
        final String type = context.getResources().getString(R.string.package_name);
        final Account[] accounts = queryAccounts(type, accountManager);
        if (accounts.length > 0) {
            return accounts[0];
        }
        return null;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        return null;
    }

    /**
     * Reads only the token already cached for the first account, keyed by the account type used as
     * token type. A missing account or a missing token both give null.
     */
    public String getCachedAuthToken() {
        final AccountManager accountManager = AccountManager.get(context);
        final String type = context.getResources().getString(R.string.package_name);
        final Account[] accounts = queryAccounts(type, accountManager);
        if (accounts.length > 0) {
            return accountManager.peekAuthToken(accounts[0], type);
        } else {
            return null;
        }
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    /**
     * Delegates to AccountManager.getPassword for the given account and performs no account-type
     * check of its own.
     */
    public String getStoredPassword(Account account) {
        final AccountManager accountManager = AccountManager.get(context);
        return accountManager.getPassword(account);
    }

    public boolean hasAccount() {
        final AccountManager accountManager = AccountManager.get(context);
        final String type = context.getResources().getString(R.string.package_name);
        final Account[] accounts = queryAccounts(type, accountManager);

        return accounts.length > 0;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    /**
     * A null or empty type falls back to package_name. Only the first matching account is removed.
     * The result is true even when nothing was found.
     */
    public boolean removeAccount(String accountType) {
        final AccountManager accountManager = AccountManager.get(context);
        if(TextUtils.isEmpty(accountType)) {
            accountType = context.getResources().getString(R.string.package_name);
        }
        final Account[] accounts = queryAccounts(accountType, accountManager);
        if (accounts.length > 0) {
            // Below API 22 the asynchronous removeAccount is started with no callback, so the
            // removal may finish after this returns. From API 22 removeAccountExplicitly is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                accountManager.removeAccount(accounts[0], null, null);
            } else {
                accountManager.removeAccountExplicitly(accounts[0]);
            }
        }
        return true;
    }

    /**
     * Does nothing when no account exists.
     */
    public void updatePassword(String newPassword) {
        Account account = getFirstAccount();
        if (account != null) {
            AccountManager am = AccountManager.get(context);
            final String type = context.getResources().getString(R.string.package_name);
            // The token is read before setPassword and written back after it, so the same token
            // stays cached for the account once the password has changed.
            String token = am.peekAuthToken(account, type);
            am.setPassword(account, newPassword);
            am.setAuthToken(account, type, token);
        }
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        // Looks up the cached token under the token type the caller asked for, not package_name.
        String authToken = AccountManager.get(context).peekAuthToken(account, authTokenType);
        if (!TextUtils.isEmpty(authToken)) {
            final Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken);

            return result;
        }

        // No cached token: remove the account and return an intent that
        // sends the user to the registration screen.
        AccountManager accountManager = AccountManager.get(context);
        // The passed account is removed when an account of its type is stored.
        Account[] accounts = queryAccounts(account.type, accountManager);
        if (accounts.length > 0) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                accountManager.removeAccount(account, null, null);
            } else {
                accountManager.removeAccountExplicitly(account);
            }
        }
        // The authenticator response travels with the intent so the registration screen can report
        // its outcome. KEY_INTENT makes AccountManager hand this intent to the caller instead of a
        // token.
        final Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        final Bundle bundleResult = new Bundle();
        bundleResult.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundleResult;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        // We don't support any extra features - return a bundle
        // with the feature set to false.
        final Bundle bundleResult = new Bundle();
        bundleResult.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return bundleResult;
    }

    @Override
    public Bundle updateCredentials(
            AccountAuthenticatorResponse response, Account account,
            String authTokenType, Bundle options) {
        // Not implemented.
        return null;
    }
}
