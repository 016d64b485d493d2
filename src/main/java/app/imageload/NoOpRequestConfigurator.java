/*
 * Provides one shared Function1 that accepts a Glide request builder and leaves it unchanged.
 * GlideExtensionsKt uses it as the configurator when the caller's mask sets bit 4.
 */
package app.imageload;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class NoOpRequestConfigurator extends Lambda implements Function1 {
    public static final NoOpRequestConfigurator NO_OP = new NoOpRequestConfigurator();

    NoOpRequestConfigurator() {
        // Declares an arity of one, matching Function1.
        super(1);
    }

    @Override
    public Object invoke(Object request) {
        configure((RequestBuilder) request);
        return Unit.INSTANCE;
    }

    // Leaves the request unchanged.
    public final void configure(RequestBuilder<Drawable> request) {
        Intrinsics.checkParameterIsNotNull(request, "it");
    }
}
