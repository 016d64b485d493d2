/*
 * Tests the "acties" feed screen. It first loads with StandIn down to reach the error view,
 * retries into a three-item list, waits for the video row's image request to complete, and checks
 * that its play button starts VideoPlayerActivity with the video's full URL. Up finishes the
 * screen and logs a back event.
 */
package nl.ralretra.prenatal.ui.activities;

import static nl.ralretra.prenatal.TestSupport.lastEventName;
import static nl.ralretra.prenatal.TestSupport.laidOut;
import static nl.ralretra.prenatal.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import app.binding.FeedItemBinding;
import nl.ralretra.app.R;
import nl.ralretra.prenatal.StandIn;

@RunWith(RobolectricTestRunner.class)
public class FeedActivityTest {

    @Rule
    public final LoginActivityTest.FreshStart fresh = new LoginActivityTest.FreshStart();

    @Test
    public void actiesFeedLoadsAfterErrorAndRetry() {
        // StandIn is down so the first load fails and the retry path is tested.
        StandIn.start().setDown(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedActivity.class).putExtra("feed name", "acties");
        FeedActivity activity = Robolectric.buildActivity(FeedActivity.class, intent).setup().get();
        View error = activity.findViewById(R.id.feed_error_view);
        View spinner = activity.findViewById(R.id.feed_spinner);
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
        // Once the error shows, the spinner must be hidden, so the two never appear together.
        assertEquals(View.GONE, spinner.getVisibility());

        StandIn.start().setDown(false);
        activity.findViewById(R.id.try_again_button).performClick();
        // The retry hides the error at once, before the new request returns.
        assertEquals(View.GONE, error.getVisibility());
        RecyclerView list = activity.findViewById(R.id.feed_recyclerview);
        waitUntil(() -> list.getAdapter() != null);
        // Three items come from StandIn's data for the acties feed, with the video item at
        // position 2.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, spinner.getVisibility());

        // The video row shows the stand-in's image and a play button that opens the player.
        laidOut(list, 480, 4000);
        // The binding is made over the already-bound row view, so its fields point at that row's
        // image and play button.
        FeedItemBinding video = FeedItemBinding.bind(list.findViewHolderForAdapterPosition(2).itemView);
        // Glide keeps the row's request under this view tag. Waiting for it to complete makes sure
        // the image load is done before the click.
        waitUntil(() -> ((Request) video.image.getTag(R.id.glide_custom_view_target_tag)).isComplete());
        video.playButton.performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The expected value is StandIn's base URL followed by the video's path, so the player
        // receives a full URL.
        assertEquals(StandIn.start().url() + "videos/kinderwagen.mp4", player.getStringExtra("video uri string"));

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
        assertEquals("meer.acties.back", lastEventName(activity));
    }
}
