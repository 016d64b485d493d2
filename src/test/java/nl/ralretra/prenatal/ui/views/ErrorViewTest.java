/*
 * Checks that ErrorView, when asked to show while no network is active, stays hidden and raises a
 * retry dialog instead of the panel.
 */
package nl.ralretra.prenatal.ui.views;

import static nl.ralretra.prenatal.TestSupport.errorScreens;
import static nl.ralretra.prenatal.TestSupport.themedActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import nl.ralretra.app.R;

@RunWith(RobolectricTestRunner.class)
public class ErrorViewTest {

    @Test
    public void offlineShowsTheRetryDialogInsteadOfThePanel() {
        Activity activity = themedActivity();
        // The view starts GONE, so still being GONE after show() proves the panel was not
        // displayed; retries counts calls of the try-again listener.
        ErrorView error = new ErrorView(activity, null);
        error.setVisibility(View.GONE);
        activity.setContentView(error);
        AtomicInteger retries = new AtomicInteger();
        error.setTryAgainButtonListener(v -> retries.incrementAndGet());
        // errorScreens is read beforehand because only its rise by one is asserted, not its
        // absolute value.
        int before = errorScreens(activity);

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Setting the active network to null gives show() the offline case.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        error.show();
        assertEquals(View.GONE, error.getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.error_nointernet), ((TextView) dialog.findViewById(R.id.popup_subtitle)).getText().toString());
        // The dialog's positive button runs the try-again listener once and closes the dialog.
        dialog.findViewById(R.id.popup_positive).performClick();
        assertEquals(1, retries.get());
        assertFalse(dialog.isShowing());
        assertEquals(before + 1, errorScreens(activity));
    }
}
