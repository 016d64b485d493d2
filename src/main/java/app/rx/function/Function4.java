/*
 * Generic type over four parameters and a result; it declares no methods.
 */
package app.rx.function;

public interface Function4<P1, P2, P3, P4, R> {
}
