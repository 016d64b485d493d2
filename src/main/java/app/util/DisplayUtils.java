/*
 * Converts dp to pixels, rounding half up and never returning less than one.
 */
package app.util;

import android.content.Context;

public final class DisplayUtils {
    public static int dpToPx(Context ctx, float dp) {
        float scale = ctx.getResources().getDisplayMetrics().density;
        return (int) Math.max(1f, dp * scale + 0.5f);
    }
}
