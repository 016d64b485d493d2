/*
 * Callback that produces a result from no arguments.
 */
package app.rx.function;

public interface Supplier<R> {
    R get();
}
