/*
 * Forwards the app's static log calls to Timber, so where output goes depends on which Timber
 * trees are planted.
 */
package app.logging;

import timber.log.Timber;

/**
 * Static logging calls of the app, passed on to Timber.
 */
public final class Logger {

    private Logger() {
    }

    public static void d(String message) {
        Timber.d(message);
    }

    public static void e(String message) {
        Timber.e(message);
    }

    public static void log(String message) {
        // log writes at info level, not at debug level.
        Timber.i(message);
    }

    public static void debug(String message, Object... args) {
        // Timber applies args to message as format arguments.
        Timber.d(message, args);
    }

    public static void error(Throwable t, String message) {
        Timber.e(t, message);
    }

    public static void error(Throwable t) {
        Timber.e(t);
    }
}
