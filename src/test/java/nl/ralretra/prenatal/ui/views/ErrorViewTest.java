package nl.ralretra.prenatal.ui.views;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import nl.ralretra.app.R;

@RunWith(RobolectricTestRunner.class)
public class ErrorViewTest {

    @Test
    public void panelWhenOnlineAndRetryDialogWhenOffline() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme_NoActionBar);
        ErrorView error = new ErrorView(activity, null);
        error.setVisibility(View.GONE);
        activity.setContentView(error);
        AtomicInteger retries = new AtomicInteger();
        error.setTryAgainButtonListener(v -> retries.incrementAndGet());
        int before = InAppWebViewTest.errorScreens(activity);

        error.show();
        assertEquals(View.VISIBLE, error.getVisibility());
        error.findViewById(R.id.try_again_button).performClick();
        assertEquals(1, retries.get());
        error.hide();
        assertEquals(View.GONE, error.getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        error.show();
        assertEquals(View.GONE, error.getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.error_nointernet), ((TextView) dialog.findViewById(R.id.popup_subtitle)).getText().toString());
        dialog.findViewById(R.id.popup_positive).performClick();
        assertEquals(2, retries.get());
        assertFalse(dialog.isShowing());
        assertEquals(before + 2, InAppWebViewTest.errorScreens(activity));
    }
}
