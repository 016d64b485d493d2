package s7;

class d_2 extends c_2 {
    /**
     * Returns the marker a suspending call gives back when it has not finished yet.
     */
    public static Object b() {
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
