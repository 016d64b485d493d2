/*
 * Static helpers for Disposable values: empty returns the shared EmptyDisposable instance, and
 * fromRunnable wraps a Runnable through the RxJava Disposables factory.
 */
package app.rx.disposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;

public final class Disposables {
    public static Disposable empty() {
        return EmptyDisposable.INSTANCE;
    }

    public static Disposable fromRunnable(Runnable run) {
        ObjectHelper.requireNonNull(run, "run is null");
        return io.reactivex.disposables.Disposables.fromRunnable(run);
    }
}
