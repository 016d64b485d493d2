/*
 * Callback that maps two arguments to one result.
 */
package app.rx.function;

public interface BiFunction<P1, P2, R> {
    R apply(P1 t1, P2 t2);
}
