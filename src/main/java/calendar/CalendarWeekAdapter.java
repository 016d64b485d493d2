/*
 * Lists one calendar week in a RecyclerView. Position 0 is a header with the week image and an
 * optional share button, and each later position shows one content item. An item shows its title
 * and text as HTML, an image with an optional play button, and a link line. When the item has
 * longText, that line toggles between the short and long text; otherwise it shows the item's own
 * link, which tracks an analytics event and is handed to LinkHandler. Sharing and video playback
 * start activities through Intents.
 */
package calendar;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.CalendarHeaderBinding;
import app.binding.CalendarItemBinding;
import app.di.AppComponentHolder;
import app.links.LinkHandler;
import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.CalendarWeek;
import nl.ralretra.prenatal.pojo.ContentItem;
import nl.ralretra.prenatal.pojo.Link;
import nl.ralretra.prenatal.ui.activities.VideoPlayerActivity;
import nl.ralretra.prenatal.ui.views.ButtonLine;

public class CalendarWeekAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Not final because setWeek swaps it; every bind reads the current value.
     */
    private CalendarWeek week;

    LinkHandler navigator;
    TrackingLogger analytics;

    CalendarWeekAdapter(Context context, CalendarWeek week) {
        this.context = context;
        this.week = week;
        AppComponentHolder.getComponent().inject(this);
    }

    void setWeek(CalendarWeek week) {
        this.week = week;
        // notifyDataSetChanged makes every row, the header included, rebind against the new week.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One header row plus one row per content item: three items give four rows, and a null
        // content list gives the header alone.
        return week.content == null ? 1 : week.content.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            bindHeader((HeaderViewHolder)holder);
        } else if (holder instanceof ItemViewHolder) {
            // Shifts past the header, so adapter position 1 is content index 0.
            bindItem((ItemViewHolder) holder, position - 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Type 0 is the header; every other type, an unknown one included, gets an item row.
        switch (viewType) {
            case 0:
                return new HeaderViewHolder(inflater.inflate(R.layout.calendar_header_image, parent, false));
            case 1:
            default:
                return new ItemViewHolder(inflater.inflate(R.layout.calendar_item, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }

        return 1;
    }

    private void bindHeader(HeaderViewHolder header) {
        header.binding.headerImage.loadImage(week.image, R.drawable.placeholder_calendar);

        // TextUtils.isEmpty treats a null shareUrl as empty, so the button shows only for a
        // non-empty URL.
        if (TextUtils.isEmpty(week.shareUrl)) {
            header.binding.shareButton.setVisibility(View.GONE);
        } else {
            header.binding.shareButton.setVisibility(View.VISIBLE);
            header.binding.shareButton.setOnClickListener(this::shareWeek);
        }
    }

    private void bindItem(ItemViewHolder item, int contentIndex) {
        List<ContentItem> content = week.content;
        ContentItem contentItem = content.get(contentIndex);

        item.binding.title.setText(Html.fromHtml(contentItem.title));
        item.binding.text.setText(Html.fromHtml(contentItem.text));

        // The play button is set up only when an image exists, so an item with a video but no
        // image leaves playButton as it was.
        if (TextUtils.isEmpty(contentItem.image)) {
            item.binding.imageContainer.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(contentItem.video)) {
                item.binding.playButton.setVisibility(View.GONE);
            } else {
                item.binding.playButton.setVisibility(View.VISIBLE);
                item.binding.playButton.setOnClickListener((v) -> openVideo(contentItem, v));
            }
            item.binding.image.loadImage(contentItem.image, R.drawable.placeholder_image);
            item.binding.imageContainer.setVisibility(View.VISIBLE);
        }

        // Without longText, the line shows the item's own link, or turns invisible if there is
        // none. With longText, it starts as a read_more toggle.
        if (TextUtils.isEmpty(contentItem.longText)) {
            bindLink(item.binding.link, contentItem);
        } else {
            item.binding.link.setText(this.context.getText(R.string.read_more));
            item.binding.link.setVisibility(View.VISIBLE);
            item.binding.link.setOnClickListener((x) -> onReadMoreClicked(item, contentItem, x));
        }

        // The divider is hidden on the last content item only.
        if (contentIndex == content.size() - 1) {
            item.binding.divider.setVisibility(View.GONE);
        } else {
            item.binding.divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends shareUrl as plain text through ACTION_SEND, started directly from the button's
     * context.
     */
    private void shareWeek(View view){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, week.shareUrl);
        sendIntent.setType("text/plain");
        view.getContext().startActivity(sendIntent);
    }

    /**
     * The video string travels under the extra key "video uri string", so the receiving activity
     * must look it up under that same key.
     */
    private static void openVideo(ContentItem contentItem, View view) {
        Intent intent = new Intent(view.getContext(), VideoPlayerActivity.class);
        intent.putExtra("video uri string", contentItem.video);
        view.getContext().startActivity(intent);
    }

    /**
     * The event carries the line's current label, which tells expand clicks from collapse clicks.
     * When the label equals read_more, the long text is shown; otherwise the short text is. If the
     * item also has a link, bindLongItem replaces this listener with onLinkClicked, so after
     * expanding, the line navigates instead of collapsing.
     */
    private void onReadMoreClicked(ItemViewHolder item, ContentItem contentItem, View v){
        this.analytics.track(new NavEvent.MenuEvent.CalendarLabelEvent(item.binding.link.getText().toString(), contentItem.title));
        if(item.binding.link.getText().equals(context.getString(R.string.read_more))){
            bindLongItem(item, contentItem);
        } else {
            bindShortItem(item, contentItem);
        }
    }

    private void onLinkClicked(ContentItem contentItem, ButtonLine link, View v){
        // A different event is sent for the due date placeholder item.
        if(context.getResources().getString(R.string.fill_in_due_date).equals(contentItem.link.title)) {
            this.analytics.track(new NavEvent.MenuEvent.CalendarNotLoggedInEvent(contentItem.title));
        } else {
            this.analytics.track(new NavEvent.MenuEvent.CalendarLabelEvent(
                    link.getText().toString(), contentItem.title));
        }
        // contentItem.link is non-null here: bindLink attaches this listener only when a link exists.
        navigator.handleLink(contentItem.link, this.context);
    }

    /**
     * Only the text and the label change; the read-more listener from bindItem stays, so the next
     * click expands the item again.
     */
    private void bindShortItem(ItemViewHolder item, ContentItem contentItem) {
        item.binding.text.setText(Html.fromHtml(contentItem.text));
        item.binding.link.setText(this.context.getText(R.string.read_more));
    }

    /**
     * When there is no link, the listener is left unchanged, so the next click on read_less
     * collapses the item.
     */
    private void bindLongItem(ItemViewHolder item, ContentItem contentItem) {
        item.binding.text.setText(Html.fromHtml(contentItem.longText));
        //add specific link if one is set, else show "read less"
        Link link = contentItem.link;
        ButtonLine itemLink = item.binding.link;
        if(link == null){itemLink.setText(this.context.getText(R.string.read_less));}
        else { bindLink(itemLink, contentItem); }
    }

    private void bindLink(ButtonLine buttonLine, ContentItem contentItem) {
        if (contentItem.link == null) {
            // INVISIBLE rather than GONE keeps the line's space in the row layout.
            buttonLine.setVisibility(View.INVISIBLE);
        } else {
            buttonLine.setVisibility(View.VISIBLE);
            buttonLine.setText(contentItem.link.title);
            buttonLine.setOnClickListener((v) -> onLinkClicked(contentItem, buttonLine, v));
        }
    }

    /**
     * The holders only carry their view binding; all binding logic lives in the adapter.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        CalendarHeaderBinding binding;

        HeaderViewHolder(View itemView) {
            super(itemView);
            this.binding = CalendarHeaderBinding.bind(itemView);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        CalendarItemBinding binding;

        ItemViewHolder(View itemView) {
            super(itemView);
            this.binding = CalendarItemBinding.bind(itemView);
        }
    }
}
