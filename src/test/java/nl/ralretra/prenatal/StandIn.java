package nl.ralretra.prenatal;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;

import nl.ralretra.prenatal.server.StandInServer;

/**
 * Runs the server stand-in for tests: start() before anything builds ApiService, reset() after a
 * test that changed the server's state.
 */
public final class StandIn {

    private static StandInServer server;

    private StandIn() {
    }

    /**
     * Starts the stand-in once on 127.0.0.1 with a free port, points prenatal.api.url at it and
     * returns it (for config() and setDown(boolean)).
     */
    public static synchronized StandInServer start() {
        if (server == null) {
            try {
                server = new StandInServer(0, Paths.get("stubs/server/data"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.start();
            System.setProperty("prenatal.api.url", server.url());
        }
        return server;
    }

    /** The seeded accounts and config again, no tokens, and the server up. */
    public static void reset() {
        try {
            start().reset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
