/*
 * Binds a list of content items to feed-item rows in a RecyclerView and sends taps from each row
 * to a video player, a link handler or a detail screen. onCreateViewHolder inflates the same
 * layout for every row, ContentViewHolder keeps its binding, and onBindViewHolder fills it from
 * the item at that position and attaches the click listener that fits what the item carries. The
 * list is stored as given, not copied, so code that changes it must notify the adapter.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import app.binding.FeedItemBinding;
import app.di.AppComponentHolder;
import app.links.LinkHandler;
import util.TimeFormatter;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.ContentItem;
import nl.ralretra.prenatal.ui.activities.DetailActivity;
import nl.ralretra.prenatal.ui.activities.VideoPlayerActivity;

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ContentViewHolder> {
    /**
     * Package-private so ContentAdapterAccessor can assign it; openDetail dereferences it, so it
     * must be set before a detail tap.
     */
    TrackingLogger tracker;

    LinkHandler linkHandler;

    private final Context context;
    private final List<ContentItem> items;

    public ContentAdapter(Context context, List<ContentItem> items) {
        this.context = context;
        this.items = items;
        // Runs after context and items are assigned; tracker and linkHandler must be set here or
        // through ContentAdapterAccessor before any row is tapped.
        AppComponentHolder.getComponent().inject(this);
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, int position) {
        ContentItem item = items.get(position);

        holder.binding.title.setText(item.title);

        // With no image the image and its play button are hidden.
        if(TextUtils.isEmpty(item.image)) {
            holder.binding.image.setVisibility(View.GONE);
            holder.binding.playButton.setVisibility(View.GONE);
        } else {
            // A play button only appears over an image, so an item with a video but no image gets
            // neither and its video cannot be opened from this row.
            if(TextUtils.isEmpty(item.video)) {
                holder.binding.playButton.setVisibility(View.GONE);
            } else {
                holder.binding.playButton.setVisibility(View.VISIBLE);
                holder.binding.playButton.setOnClickListener(v -> openVideo(item, v));
            }

            holder.binding.image.loadImage(item.image, R.drawable.placeholder_image);
            holder.binding.image.setVisibility(View.VISIBLE);
        }

        // Null text clears the field so a recycled row never keeps the previous item's text.
        if(item.text == null) {
            holder.binding.text.setText("");
        } else {
            holder.binding.text.setText(Html.fromHtml(item.text));
        }


        if(item.timestamp == null) {
            holder.binding.date.setVisibility(View.GONE);
        } else {
            holder.binding.date.setVisibility(View.VISIBLE);
            // The timestamp is in seconds; for example 1,000 becomes 1,000,000 ms before
            // formatting.
            holder.binding.date.setText(TimeFormatter.format(TimeUnit.SECONDS.toMillis(item.timestamp)));
        }

        // Visibility is reset first because a recycled row may have been hidden by the last
        // branch. A link with a title wins over long text, long text alone gets the generic view
        // action, and with neither the link is hidden.
        holder.binding.link.setVisibility(View.VISIBLE);
        if(item.link != null && !TextUtils.isEmpty(item.link.title)) {
            holder.binding.link.setText(item.link.title);
            holder.binding.link.setOnClickListener(v -> openLink(item, v));
        } else if (!TextUtils.isEmpty(item.longText)) {
            holder.binding.link.setText(context.getResources().getString(R.string.actions_view));
            holder.binding.link.setOnClickListener(v -> openDetail(item, v));
        } else {
            holder.binding.link.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_item, parent, false));
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        FeedItemBinding binding;

        ContentViewHolder(View view) {
            super(view);
            binding = FeedItemBinding.bind(view);
        }
    }

    private void openVideo(ContentItem item, View v) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        // HomeFeedAdapter passes the video under this same extra key.
        intent.putExtra("video uri string", item.video);
        context.startActivity(intent);
    }

    private void openLink(ContentItem item, View v) {
        linkHandler.handleLink(item.link, context);
    }

    private void openDetail(ContentItem item, View v) {
        // The tap is tracked under the item's title before the detail screen opens, and the whole
        // item is sent as the extra.
        tracker.track(new NavEvent.MenuEvent.MoreActionsEvent(item.title));
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("content item", item);
        context.startActivity(intent);
    }
}
