/*
 * Tests AccountAuthenticator.getAuthToken against Robolectric's AccountManager. An account of the
 * app's package-name type is added with a stored token. While the token is stored, the
 * authenticator returns it with the account name. After the token is invalidated, the Bundle holds
 * no token but an Intent for RegisterActivity, and the account is gone from AccountManager.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.activities.RegisterActivity;

@RunWith(RobolectricTestRunner.class)
public class AccountAuthenticatorTest {

    @Test
    public void getAuthTokenGivesStoredTokenElseRegisterIntent() {
        Application app = RuntimeEnvironment.getApplication();
        // The package_name string serves as both the account type and the token type.
        String type = app.getString(R.string.package_name);
        AccountManager accountManager = AccountManager.get(app);
        Account account = new Account("moeder@example.nl", type);
        accountManager.addAccountExplicitly(account, "wachtwoord1", null);
        accountManager.setAuthToken(account, type, "token-1");
        AccountAuthenticator authenticator = new AccountAuthenticator(app);

        // Null response and options are enough for this path.
        Bundle result = authenticator.getAuthToken(null, account, type, null);
        assertEquals("token-1", result.getString(AccountManager.KEY_AUTHTOKEN));
        assertEquals(account.name, result.getString(AccountManager.KEY_ACCOUNT_NAME));

        // Invalidating removes the cached token, which sends getAuthToken down its no-token
        // branch.
        accountManager.invalidateAuthToken(type, "token-1");
        result = authenticator.getAuthToken(null, account, type, null);
        assertNull(result.getString(AccountManager.KEY_AUTHTOKEN));
        Intent intent = result.getParcelable(AccountManager.KEY_INTENT);
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        // That branch also removes the account, leaving no accounts of this type.
        assertEquals(0, accountManager.getAccountsByType(type).length);
    }
}
