package nl.ralretra.prenatal.ui.activities;

import static nl.ralretra.prenatal.TestSupport.lastEventName;
import static nl.ralretra.prenatal.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.StandIn;

@RunWith(RobolectricTestRunner.class)
public class FeedActivityTest {

    @Rule
    public final LoginActivityTest.FreshStart fresh = new LoginActivityTest.FreshStart();

    @Test
    public void actiesFeedLoadsAfterErrorAndRetry() {
        StandIn.start().setDown(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedActivity.class).putExtra("feed name", "acties");
        FeedActivity activity = Robolectric.buildActivity(FeedActivity.class, intent).setup().get();
        View error = activity.findViewById(R.id.feed_error_view);
        View spinner = activity.findViewById(R.id.feed_spinner);
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, spinner.getVisibility());

        StandIn.start().setDown(false);
        activity.findViewById(R.id.try_again_button).performClick();
        assertEquals(View.GONE, error.getVisibility());
        RecyclerView list = activity.findViewById(R.id.feed_recyclerview);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, spinner.getVisibility());

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
        assertEquals("meer.acties.back", lastEventName(activity));
    }
}
