/*
 * Bound service that returns the binder of a new AccountAuthenticator on each bind.
 */
package nl.ralretra.prenatal.auth;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import auth.AccountAuthenticator;

public class AuthenticatorService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return new AccountAuthenticator(this).getIBinder();
    }
}
