/*
 * Shows a single content item passed in the starting intent under "content item": its title, an
 * optional image, HTML body text and an optional date. When the item has a video, a play button
 * appears on the image, and tapping it opens VideoPlayerActivity with the item's video string.
 */
package nl.ralretra.prenatal.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.DetailBinding;
import util.TimeFormatter;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.ContentItem;

public class DetailActivity extends AppCompatActivity {

    private ContentItem content;
    private DetailBinding binding;

    private void openVideo(View v) {
        Intent intent = new Intent(this, VideoPlayerActivity.class);
        intent.putExtra("video uri string", content.video);
        startActivity(intent);
    }

    /**
     * An item without an image hides the image view and leaves the play button untouched, so a
     * video is offered only when an image is present too.
     */
    private void bindContent() {
        binding.feedItem.title.setText(content.title);

        if (TextUtils.isEmpty(content.image)) {
            binding.feedItem.image.setVisibility(View.GONE);
        } else{
            if (TextUtils.isEmpty(content.video)) {
                binding.feedItem.playButton.setVisibility(View.GONE);
            } else {
                binding.feedItem.playButton.setVisibility(View.VISIBLE);
                binding.feedItem.playButton.setOnClickListener(this::openVideo);
            }

            binding.feedItem.image.loadImage(content.image, R.drawable.placeholder_image);
            binding.feedItem.image.setVisibility(View.VISIBLE);
        }

        // A non-empty longText is used; otherwise the short text is shown. Either is parsed as
        // HTML, so markup is rendered rather than shown literally.
        binding.feedItem.text.setText(Html.fromHtml(TextUtils.isEmpty(content.longText) ? content.text : content.longText));
        if (content.timestamp == null) {
            binding.feedItem.date.setVisibility(View.GONE);
        } else {
            binding.feedItem.date.setVisibility(View.VISIBLE);
            // The timestamp is in seconds and is converted to milliseconds before formatting: 90
            // becomes 90000.
            binding.feedItem.date.setText(TimeFormatter.format(TimeUnit.SECONDS.toMillis(content.timestamp)));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // bindContent reads every field of content, so the extra has to be loaded first.
        content = getIntent().getParcelableExtra("content item");
        bindContent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }
}
