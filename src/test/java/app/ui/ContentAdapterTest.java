/*
 * Binds three ContentItems into one reused ContentViewHolder and checks which views show and where
 * clicks lead. An item with video, date and a Faq link shows the play button, the date and the
 * link title, and its clicks open the video player and the FAQ screen. An item with only long text
 * shows a default link label that opens DetailActivity. A plain item hides the link. Rebinding the
 * same holder checks that each bind resets the visibility left by the previous item. Started
 * activities are read back from Robolectric's ShadowActivity queue.
 */
package app.ui;

import static nl.ralretra.prenatal.TestSupport.themedActivity;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import nl.ralretra.prenatal.pojo.ContentItem;
import nl.ralretra.prenatal.pojo.Link;
import nl.ralretra.prenatal.ui.activities.DetailActivity;
import nl.ralretra.prenatal.ui.activities.FAQActivity;
import nl.ralretra.prenatal.ui.activities.LoginActivityTest;
import nl.ralretra.prenatal.ui.activities.VideoPlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class ContentAdapterTest {

    private Activity activity;

    @Rule
    public final LoginActivityTest.FreshStart fresh = new LoginActivityTest.FreshStart();

    @Before
    public void setUp() {
        activity = themedActivity();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each click's intent must be taken
     * in the order the clicks happened.
     */
    private static Intent next(ShadowActivity shadow, Class<?> expected) {
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void rowButtonOpensLinkOrDetailAndPlayButtonFollowsTheRow() {
        ContentItem video = new ContentItem("Kinderwagens", "https://img.example/wagen.png");
        video.video = "https://video.example/wagen.mp4";
        video.text = "Korting";
        // Any timestamp makes the date view visible for this item; the item at position 1 has none
        // and its date is gone.
        video.timestamp = 1717200000L;
        video.link = new Link();
        // Link type "Faq" sends the link button to FAQActivity, and the link's title becomes the
        // button text.
        video.link.type = "Faq";
        video.link.title = "Lees de vragen";
        ContentItem detail = new ContentItem("Kraampakket", null);
        detail.longText = "Het hele verhaal";
        ContentItem plain = new ContentItem("Alleen tekst", null);
        ContentAdapter adapter = new ContentAdapter(activity, Arrays.asList(video, detail, plain));
        // View type 0 with a plain FrameLayout parent; the holder is then rebound to each position
        // in turn.
        ContentAdapter.ContentViewHolder row = adapter.createViewHolder(new FrameLayout(activity), 0);
        ShadowActivity shadow = shadowOf(activity);

        adapter.bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.binding.playButton.getVisibility());
        assertEquals(View.VISIBLE, row.binding.date.getVisibility());
        assertEquals("Lees de vragen", row.binding.link.getText().toString());
        row.binding.playButton.performClick();
        // The video URL travels in the "video uri string" extra.
        assertEquals(video.video, next(shadow, VideoPlayerActivity.class).getStringExtra("video uri string"));
        row.binding.link.performClick();
        next(shadow, FAQActivity.class);

        // The same row reused for an item without image loses its play button.
        adapter.bindViewHolder(row, 1);
        // A null image URL hides the image.
        assertEquals(View.GONE, row.binding.image.getVisibility());
        assertEquals(View.GONE, row.binding.playButton.getVisibility());
        assertEquals(View.GONE, row.binding.date.getVisibility());
        // No link object but a long text gives the default label and a route to the detail screen.
        assertEquals("Bekijk", row.binding.link.getText().toString());
        row.binding.link.performClick();
        // The whole item is passed as a Parcelable under "content item"; the copy read back still
        // carries the long text.
        ContentItem shown = next(shadow, DetailActivity.class).getParcelableExtra("content item");
        assertEquals("Het hele verhaal", shown.longText);

        adapter.bindViewHolder(row, 2);
        // Neither a link nor a long text hides the link button entirely.
        assertEquals(View.GONE, row.binding.link.getVisibility());
    }
}
