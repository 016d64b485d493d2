package s7;

import a8.i_2;

class c_2 {
    /**
     * Returns the intercepted form of a continuation when it offers one; otherwise returns the
     * same continuation.
     */
    public static <T> r7.d_2<T> a(r7.d_2<? super T> continuation) {
        i_2.f(continuation, "<this>");
        t7.c_2 continuationImpl;
        if (continuation instanceof t7.c_2) {
            continuationImpl = (t7.c_2) continuation;
        } else {
            continuationImpl = null;
        }
        if (continuationImpl != null) {
            // A null result from h() keeps the original continuation.
            r7.d_2<Object> intercepted = continuationImpl.h();
            if (intercepted != null) {
                continuation = intercepted;
            }
        }
        return (r7.d_2<T>) continuation;
    }
}
