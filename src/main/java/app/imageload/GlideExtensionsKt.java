package app.imageload;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class GlideExtensionsKt {
    /**
     * Only an Activity can be finishing or destroyed, so any other context, such as the
     * application context, counts as still alive.
     */
    private static final boolean isActivityGone(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        return activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Returns true only when a request was handed to the view.
     */
    public static final <T> boolean loadImageWithDefaults(final ImageView imageView, T model, Object thumbnailModel, Function1<? super RequestBuilder<Drawable>, Unit> apply) {
        Intrinsics.checkParameterIsNotNull(imageView, "$receiver");
        Intrinsics.checkParameterIsNotNull(apply, "apply");
        Context context = imageView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // Starting a load for a finishing or destroyed activity is skipped; false tells the caller
        // nothing was queued.
        if (isActivityGone(context)) {
            return false;
        }
        // Clears any pending or finished request on this view first, so a slower earlier load
        // cannot land after this one.
        Glide.with(imageView.getContext()).clear(imageView);
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(model);
        if (thumbnailModel != null) {
            // The thumbnail model gets its own request builder, tied to the same view context as the
            // main request.
            request.thumbnail(Glide.with(imageView.getContext()).load(thumbnailModel));
        }
        Intrinsics.checkExpressionValueIsNotNull(request, "req");
        // The configurator runs after the thumbnail model is attached and before into(), so it can
        // still change every option.
        apply.invoke(request);
        request.into(imageView);
        return true;
    }

    // Bit 2 of the mask drops the thumbnail model, bit 4 falls back to the no-op configurator.
    public static boolean loadImageWithDefaults$default(ImageView imageView, Object model, Object thumbnailModel, Function1 apply, int mask, Object marker) {
        if ((mask & 2) != 0) {
            thumbnailModel = null;
        }
        return loadImageWithDefaults(imageView, model, thumbnailModel, (mask & 4) != 0 ? NoOpRequestConfigurator.NO_OP : apply);
    }
}
