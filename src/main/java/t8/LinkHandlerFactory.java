/*
 * Supplies LinkHandler through LinkHandlerModule, which has no dependencies and constructs a new
 * handler on every get; a null result throws NullPointerException.
 */
package t8;

import app.links.LinkHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkHandlerFactory implements Factory<LinkHandler> {
    private final LinkHandlerModule module;

    private LinkHandlerFactory(LinkHandlerModule module) {
        this.module = module;
    }

    @Override
    public LinkHandler get() {
        return Preconditions.checkNotNullFromProvides(module.provideLinkHandler());
    }

    public static LinkHandlerFactory create(LinkHandlerModule module) {
        return new LinkHandlerFactory(module);
    }
}
