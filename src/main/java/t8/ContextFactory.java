/*
 * Hands out AppModule's Context, which is the Application given to that module's constructor; get
 * throws NullPointerException if that Application was null.
 */
package t8;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final AppModule module;

    private ContextFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return Preconditions.checkNotNullFromProvides(module.provideContext());
    }

    public static ContextFactory create(AppModule module) {
        return new ContextFactory(module);
    }
}
