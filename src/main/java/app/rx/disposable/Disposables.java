package app.rx.disposable;

import app.rx.checks.NullChecks;
import app.rx.containers.EmptyDisposable;

public final class Disposables {
    /**
     * Returns one shared instance on every call, never a new object.
     */
    public static Disposable empty() {
        return EmptyDisposable.INSTANCE;
    }

    public static Disposable fromRunnable(Runnable run) {
        NullChecks.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }
}
