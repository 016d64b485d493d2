package t8;

import android.content.Context;

import app.links.SessionManager2;

/**
 * The session: stored account, token and the loaded user.
 */
public final class SessionModule {

    SessionManager2 provideSessionManager(Context context) {
        return new SessionManager2(context);
    }
}
