/*
 * Image view that resolves an image URI against its own size and then loads it with a placeholder
 * through the shared image-loading helper.
 */
package nl.ralretra.prenatal.ui.views;

import resources.ResourceResolver;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.imageload.GlideExtensionsKt;

public final class TFImageView extends AppCompatImageView {
    public TFImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TFImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs from the posted task after a layout pass, when the view size is usually known, and then
     * asks for another layout.
     */
    private void loadWhenLaidOut(String uri, int placeholderResId) {
        loadImage(ResourceResolver.resolve(uri, this), placeholderResId);
        requestLayout();
    }

    public void loadImage(String url, int placeholderResId) {
        // Loads the given URL as it is; callers that need resolving go through setImage.
        GlideExtensionsKt.loadImageWithDefaults$default(this, url, placeholderResId, null, 4, null);
    }

    public final void setImage(String uri, int placeholderResId) {
        // Resolving the image needs the view's size, so wait for layout when it has none yet
        if (getWidth() != 0 && getHeight() != 0) {
            loadImage(ResourceResolver.resolve(uri, this), placeholderResId);
        } else {
            post(() -> loadWhenLaidOut(uri, placeholderResId));
        }
    }
}
