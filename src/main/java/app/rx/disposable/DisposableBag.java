package app.rx.disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.OpenHashSet;

/**
 * A container of disposables
 */
public final class DisposableBag implements Disposable, DisposableContainer {
	/**
	 * Synchronized on `this`
	 */
	OpenHashSet<Disposable> disposables;

	/**
	 * Written only under the lock and read outside it as a fast path; once true it never returns
	 * to false.
	 */
	volatile boolean disposed;

	/**
	 * Removes the disposable from this container and disposes it.
	 *
	 * @return true if the disposable was removed from this container
	 */
	@Override
	public boolean remove(Disposable disposable) {
		if (delete(disposable)) {
			disposable.dispose();
			return true;
		}
		return false;
	}

	/**
	 * Disposes the contained {@link Disposable} instances if not already disposed.
	 *
	 * @see #isDisposed()
	 */
	@Override
	public void dispose() {
		if (disposed) {
			return;
		}
		OpenHashSet<Disposable> d;
		synchronized (this) {
			if (disposed) {
				return;
			}
			disposed = true;
			d = disposables;
			// Detached under the lock and disposed outside it, so callbacks never run while
			// holding this monitor.
			disposables = null;
		}

		disposeAll(d);
	}

	@Override
	public boolean add(Disposable d) {
		ObjectHelper.requireNonNull(d, "disposable is null");
		if (!disposed) {
			synchronized (this) {
				if (!disposed) {
					OpenHashSet<Disposable> set = disposables;
					if (set == null) {
						set = new OpenHashSet<>();
						disposables = set;
					}
					set.add(d);
					return true;
				}
			}
		}
		// Adding to a disposed bag disposes the item at once and returns false.
		d.dispose();
		return false;
	}

	/**
	 * Removes the disposable from this container without disposing it.
	 */
	@Override
	public boolean delete(Disposable d) {
		ObjectHelper.requireNonNull(d, "disposables is null");
		if (disposed) {
			return false;
		}
		synchronized (this) {
			if (disposed) {
				return false;
			}
			OpenHashSet<Disposable> set = disposables;
			return set != null && set.remove(d);
		}
	}

	/**
	 * Disposes all contained disposables of this container.
	 */
	public void clear() {
		if (disposed) {
			return;
		}
		OpenHashSet<Disposable> d;

		synchronized (this) {
			if (disposed) {
				return;
			}

			// disposed stays false here, so the bag keeps accepting items after clear.
			d = disposables;
			disposables = null;
		}

		disposeAll(d);
	}


	void disposeAll(OpenHashSet<Disposable> set) {
		if (set == null) {
			return;
		}
		List<Throwable> errors = null;
		for (Object o : set.keys()) {
			if (o instanceof Disposable) {
				try {
					((Disposable) o).dispose();
				} catch (Throwable ex) {
					Exceptions.throwIfFatal(ex);
					if (errors == null) {
						errors = new ArrayList<>();
					}
					errors.add(ex);
				}
			}
		}
		// All items are disposed even if some throw; one error is rethrown alone, several as a
		// CompositeException.
		if (errors != null) {
			if (errors.size() == 1) {
				throw ExceptionHelper.wrapOrThrow(errors.get(0));
			}
			throw new CompositeException(errors);
		}
	}

	/**
	 * @return true if this container has been disposed
	 */
	public boolean isDisposed() {
		return disposed;
	}
}
