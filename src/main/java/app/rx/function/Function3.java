/*
 * Generic type over three parameters and a result; it declares no methods.
 */
package app.rx.function;

public interface Function3<P1, P2, P3, R> {
}
