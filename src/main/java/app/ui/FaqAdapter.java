/*
 * Shows a flat FAQ list in a RecyclerView, where each FAQItem becomes a category header or a
 * question row that expands to show its answer. At most one question is tracked as open through
 * expandedPosition. A tap logs an analytics event, asks RecyclerView to rebind the previously open
 * row, records the new open position and toggles the tapped row's ExpandableLayout. Binding reads
 * expandedPosition to set each row's expanded state and its arrow rotation instantly, with no
 * animation.
 */
package app.ui;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.FAQCategorie;
import nl.ralretra.prenatal.pojo.FAQItem;
import nl.ralretra.prenatal.pojo.FAQQuestion;
import nl.ralretra.prenatal.ui.views.ExpandableLayout;

import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import app.binding.FaqHeaderBinding;
import app.binding.FaqItemBinding;
import app.di.AppComponentHolder;

public class FaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // FIELDS
    private final List<FAQItem> items;
    /**
     * Package-private so FaqInjector in this package can assign it. Every question tap calls
     * track() on it, so it has to be set before the first click.
     */
    TrackingLogger analytics;

    /**
     * Holds Java's default of 0 until the first tap, so a question at position 0 is first bound as
     * expanded.
     */
    private int expandedPosition;

    // INIT

    public FaqAdapter(List<FAQItem> items) {
        AppComponentHolder.getComponent().inject(this);

        this.items = items;
    }

    // LISTENERS

    private void onQuestionClick(FAQQuestion question, RecyclerView.ViewHolder holder, QuestionViewHolder questionHolder, View view) {
        // Logged before any state change, so a tap that collapses a row is tracked the same way as
        // one that opens it.
        analytics.track(new NavEvent.MenuEvent.MoreFaqEvent(question.question));

        if(holder.getAdapterPosition() != expandedPosition) {
            // Only schedules a rebind. That rebind runs on a later layout pass, after
            // expandedPosition is reassigned below, so the old row binds as collapsed.
            notifyItemChanged(expandedPosition);
        }

        ExpandableLayout layout = ((ExpandableLayout) questionHolder.itemView);
        // A tap on the expanded row closes it, so then no row stays marked expanded.
        expandedPosition = layout.isExpanded() ? RecyclerView.NO_POSITION : holder.getAdapterPosition();

        layout.toggle();
        animateArrow(layout.isExpanded(), questionHolder.binding.arrow, true);
    }

    // LOGIC

    private void animateArrow(boolean expanded, View arrow, boolean animate) {
        // Spins the arrow around its own centre. With expanded true it turns from 90 to 0 degrees,
        // and with false from 0 to 90.
        Animation animation = new RotateAnimation(expanded ? 90 : 0, expanded ? 0 : 90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // A zero duration makes the rebind path jump straight to the end angle.
        animation.setDuration(animate ? arrow.getResources().getInteger(android.R.integer.config_shortAnimTime) : 0);
        animation.setInterpolator(new DecelerateInterpolator());
        // Without fill-after, the view would snap back to its unrotated state once the animation
        // ends.
        animation.setFillAfter(true);
        arrow.startAnimation(animation);
    }

    // RECYCLERVIEW

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The question is checked first, so an item carrying both a question and a category gets
        // type 2. Type 0 means the item has neither.
        if(items.get(position).mQuestion != null) {
            return 2;
        } else if(items.get(position).mCategorie != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof QuestionViewHolder) {
            QuestionViewHolder questionHolder = (QuestionViewHolder)holder;
            final FAQQuestion question = items.get(position).mQuestion;
            questionHolder.binding.question.setText(Html.fromHtml(question.question));
            questionHolder.binding.answer.setText(Html.fromHtml(question.answer));

            // A recycled holder may come from a row in the other state, so both branches set the
            // state explicitly.
            if(position == expandedPosition) {
                ((ExpandableLayout)questionHolder.itemView).setExpanded(true);
                animateArrow(false, questionHolder.binding.arrow, false);
            } else {
                ((ExpandableLayout)questionHolder.itemView).setExpanded(false);
                animateArrow(true, questionHolder.binding.arrow, false);
            }

            // Set again on every bind, because the captured question must match the item now shown
            // in this holder.
            holder.itemView.setOnClickListener(v -> onQuestionClick(question, holder, questionHolder, v));
        } else if(holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryHolder = (CategoryViewHolder)holder;
            final FAQCategorie category = items.get(position).mCategorie;
            categoryHolder.binding.title.setText(category.title);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 1 inflates the header layout, and every other type, 0 included, inflates a
        // question row.
        return viewType == 1 ? new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_header, parent, false)) : new QuestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_question, parent, false));
    }

    // VIEW HOLDERS

    static class CategoryViewHolder extends RecyclerView.ViewHolder {

        FaqHeaderBinding binding;

        CategoryViewHolder(View view) {
            super(view);
            binding = FaqHeaderBinding.bind(view);
        }
    }

    static class QuestionViewHolder extends RecyclerView.ViewHolder {

        FaqItemBinding binding;

        QuestionViewHolder(View view) {
            super(view);
            binding = FaqItemBinding.bind(view);
        }
    }
}
