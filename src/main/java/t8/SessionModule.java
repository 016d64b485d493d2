package t8;

import android.content.Context;

import app.links.SessionManager;

/**
 * The session: stored account, token and the loaded user.
 */
public final class SessionModule {

    SessionManager provideSessionManager(Context context) {
        return new SessionManager(context);
    }
}
