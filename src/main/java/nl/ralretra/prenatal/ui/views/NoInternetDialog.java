/*
 * Shows a popup with the no-internet message and a retry button wired to the caller's listener.
 */
package nl.ralretra.prenatal.ui.views;

import android.app.Activity;
import android.content.Context;

import nl.ralretra.app.R;

public class NoInternetDialog extends MessageDialog {
    public static void show(Context context, ButtonListener listener) {
        // Skipped when the activity is finishing, since a dialog cannot attach a window to it
        // then.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        Builder builder = new Builder();
        builder.setBody(context.getString(R.string.error_nointernet));
        builder.setPrimary(context.getString(R.string.try_again), listener);
        builder.create(context).show();
    }

    protected NoInternetDialog() {
        super(null);
    }
}
