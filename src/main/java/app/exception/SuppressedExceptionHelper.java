/*
 * Adds one throwable to another as suppressed, and hands out a Kotlin Random. The nested holder
 * looks up Throwable.addSuppressed by reflection once, and addSuppressed calls it only if it was
 * found.
 */
package app.exception;

import java.lang.reflect.Method;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class SuppressedExceptionHelper {

    /**
     * Holder class whose static block runs on first access to one of its fields, so the reflective
     * lookup happens once and only when first needed.
     */
    private static final class ThrowableReflection {

        public static final ThrowableReflection instance = new ThrowableReflection();

        public static final Method addSuppressedMethod;

        public static final Method getSuppressedMethod;

        static {
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");

            Method addSuppressed = null;
            for (Method method : throwableMethods) {
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // Only the overload with exactly one Throwable parameter matches; singleOrNull
                    // gives null for zero or several parameters, so those are skipped.
                    if (Intrinsics.areEqual(ArraysKt.singleOrNull(parameterTypes), Throwable.class)) {
                        addSuppressed = method;
                        break;
                    }
                }
            }

            addSuppressedMethod = addSuppressed;

            Method getSuppressed = null;
            for (Method method : throwableMethods) {
                if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
                    getSuppressed = method;
                    break;
                }
            }

            getSuppressedMethod = getSuppressed;
        }
    }

    public void addSuppressed(final Throwable cause, final Throwable exception) {
        try {

            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = ThrowableReflection.addSuppressedMethod;
            // When the lookup found no method, the call does nothing.
            if (method != null) {
                method.invoke(cause, exception);
            }

        } catch (final Throwable e) {
            // Failures from the null checks or invoke are rethrown unchanged without being
            // declared; an exception raised inside addSuppressed itself arrives wrapped in
            // InvocationTargetException.
            throw rethrow(e);
        }
    }

    public Random defaultPlatformRandom() {
        return new FallbackThreadLocalRandom();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
