/*
 * Callback that maps one argument to a result.
 */
package app.rx.function;

public interface Function<P1, R> {
    R apply(P1 t1);
}
