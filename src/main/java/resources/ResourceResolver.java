package resources;

import android.net.Uri;
import android.view.View;

/**
 * Builds the address of an image at the size of the view that shows it.
 */
public final class ResourceResolver {

    private ResourceResolver() {
    }

    public static String resolve(String uri, View view) {
        return Uri.parse(uri).buildUpon()
                .appendQueryParameter("width", String.valueOf(view.getWidth()))
                .appendQueryParameter("height", String.valueOf(view.getHeight()))
                .build().toString();
    }
}
