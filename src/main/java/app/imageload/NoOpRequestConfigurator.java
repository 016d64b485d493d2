package app.imageload;

import a8.i_2;
import a8.j_2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;

import o7.s_2;

import z7.l_2;

/**
 * Configurator that takes a request builder and returns the unit value without changing the
 * request.
 */
final class NoOpRequestConfigurator extends j_2 implements l_2 {
    /**
     * One shared instance serves every default call.
     */
    public static final NoOpRequestConfigurator NO_OP = new NoOpRequestConfigurator();

    NoOpRequestConfigurator() {
        // Arity 1: the configurator takes a single argument, the request builder.
        super(1);
    }

    @Override
    public Object c(Object request) {
        configure((RequestBuilder) request);
        return s_2.a;
    }

    // Leaves the request unchanged.
    public final void configure(RequestBuilder<Drawable> request) {
        i_2.g(request, "it");
    }
}
