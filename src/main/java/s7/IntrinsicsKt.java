package s7;

/**
 * Entry point that forwards to the helpers it inherits from IntrinsicsKt__IntrinsicsJvmKt and IntrinsicsKt__IntrinsicsKt.
 */
public final class IntrinsicsKt extends IntrinsicsKt__IntrinsicsKt {
    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return IntrinsicsKt__IntrinsicsJvmKt.intercepted(continuation);
    }

    public static Object getCOROUTINE_SUSPENDED() {
        return IntrinsicsKt__IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
