/*
 * Lists Link titles in a RecyclerView and reports the tapped Link to a MenuView.OnLinkListener.
 * Each bind sets the title and a click listener that captures the holder. The Link is looked up
 * from the holder's position when the tap happens, so the links list is read both at bind time and
 * at click time.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.Link;
import nl.ralretra.prenatal.ui.views.MenuView;

import app.binding.MenuTitleBinding;

public class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.LinkViewHolder> {

    private final Context context;
    private final List<Link> links;
    private final MenuView.OnLinkListener listener;

    public LinkAdapter(Context context, List<Link> links, MenuView.OnLinkListener listener) {
        this.context = context;
        this.links = links;
        this.listener = listener;
    }

    private void onItemClick(LinkViewHolder holder, View view) {
        // Reads the holder's current adapter position at click time, not the bound one, so the
        // right link is used after the list shifts; a row with no position yet is not a link.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            listener.onLinkSelected(links.get(position));
        }
    }

    @Override
    public void onBindViewHolder(LinkViewHolder holder, final int position) {
        holder.binding.menuTitle.setText(links.get(position).title);
        // The holder is captured instead of the bound position, because that position can go stale
        // once rows move.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
    }

    @Override
    public LinkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's, which
        // decides the theme the row gets.
        return new LinkViewHolder(LayoutInflater.from(context).inflate(R.layout.menu_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    static class LinkViewHolder extends RecyclerView.ViewHolder {

        MenuTitleBinding binding;

        LinkViewHolder(View itemView) {
            super(itemView);
            binding = MenuTitleBinding.bind(itemView);
        }
    }
}
