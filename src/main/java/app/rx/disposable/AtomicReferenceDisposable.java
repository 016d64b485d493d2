package app.rx.disposable;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;

abstract class AtomicReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

    AtomicReferenceDisposable(T value) {
        // Null is rejected, so a fresh instance never reports isDisposed.
        super(ObjectHelper.requireNonNull(value, "value is null"));
    }

    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void dispose() {
        // getAndSet lets only one racing caller see the value, so onDispose runs at most once.
        if (get() != null) {
            T value = getAndSet(null);
            if (value != null) {
                onDispose(value);
            }
        }
    }

    /**
     * Called by {@link #dispose()} to dispose the {@code T} instance.
     *
     * @param value the instance to dispose, never null
     */
    protected abstract void onDispose(T value);
}
