package t8;

import app.links.LinkHandler;

/**
 * The shared LinkHandler, which also keeps the calendar's link type.
 */
public final class LinkHandlerModule {

    LinkHandler provideLinkHandler() {
        return new LinkHandler();
    }
}
