package s7;

/**
 * Entry point that forwards to the helpers it inherits from c_2 and d_2.
 */
public final class b_2 extends d_2 {
    public static kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation) {
        return c_2.a(continuation);
    }

    public static Object b() {
        return d_2.b();
    }
}
