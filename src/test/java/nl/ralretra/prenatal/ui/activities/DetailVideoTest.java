/*
 * Two screen tests. The first sends a ContentItem through a Parcel and hands the copy to
 * DetailActivity, checking that the title, the HTML-stripped long text and the date row appear and
 * that the play button starts VideoPlayerActivity with the item's video URL. The second drives
 * VideoPlayerActivity by calling its VideoView listeners directly. Prepared hides the spinner and
 * starts playback, and an error opens a dialog whose positive button finishes the screen.
 */
package nl.ralretra.prenatal.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.ContentItem;

@RunWith(RobolectricTestRunner.class)
public class DetailVideoTest {

    @Test
    public void detailShowsTheParcelledItemAndPlaysItsVideo() throws Exception {
        // Called directly because this class has no FreshStart rule, so the data is reset and the
        // config is loaded only for this test, with no cleanup afterwards.
        LoginActivityTest.freshStart();
        ContentItem item = new ContentItem("Kraampakket", "https://img.example/pakket.png");
        item.text = "Kort";
        item.longText = "Het <b>hele</b> verhaal";
        item.video = "https://video.example/pakket.mp4";
        item.timestamp = 1717200000L;
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // The parcel must be rewound to 0 after writing, or createFromParcel would start reading
        // at the end of the written data.
        parcel.setDataPosition(0);
        ContentItem parcelled = ContentItem.CREATOR.createFromParcel(parcel);

        // The extra key "content item" is how DetailActivity finds the item. A different key would
        // leave the screen without its content.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("content item", parcelled);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertEquals("Kraampakket", ((TextView) activity.findViewById(R.id.feed_item_title)).getText().toString());
        // The bold tags are rendered as formatting, so the plain string of the view's text has no
        // markup left in it.
        assertEquals("Het hele verhaal", ((TextView) activity.findViewById(R.id.feed_item_text)).getText().toString());
        TextView date = activity.findViewById(R.id.feed_item_date);
        // The date row becomes visible here because the item carries a timestamp.
        assertEquals(View.VISIBLE, date.getVisibility());
        assertEquals("1 juni 2024", date.getText().toString());

        activity.findViewById(R.id.feed_item_playbutton).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        // The player receives the video as a string extra under "video uri string", the same key
        // the second test uses to start the player.
        assertEquals(item.video, video.getStringExtra("video uri string"));
    }

    @Test
    public void videoPlaysWhenReadyAndAnErrorClosesTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("video uri string", "https://video.example/a.mp4");
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        // The shadow records the path the activity set and the listeners it registered, so the
        // test can fire those listeners itself.
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.video_view));
        View spinner = activity.findViewById(R.id.video_player_spinner);
        assertEquals("https://video.example/a.mp4", video.getVideoPath());
        // The spinner stays visible from setup until the prepared callback arrives.
        assertEquals(View.VISIBLE, spinner.getVisibility());

        // Passed null because no real MediaPlayer exists here; the callback alone must hide the
        // spinner and start playback.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // Under the Android contract, returning true from onError marks the error as handled.
        assertTrue(video.getOnErrorListener().onError(null, 1, 0));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's positive button is what closes the player.
        dialog.findViewById(R.id.popup_positive).performClick();
        assertTrue(activity.isFinishing());
    }
}
