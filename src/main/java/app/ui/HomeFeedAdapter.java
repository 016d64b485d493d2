/*
 * Builds the home feed list: optional header rows chosen from the session state, then one tile per
 * content item, plus a live pregnancy countdown. getItemCount, getItemViewType and getItem test
 * the same session conditions in the same order, so header count, header types and the item offset
 * stay in step; onCreateViewHolder maps each type to a holder and onBindViewHolder dispatches on
 * the holder's class. countdownMillis is computed once in the constructor and then lowered by a
 * Handler loop that redraws the countdown row every second until stopCountdown runs. Dismissing
 * the personalize or countdown row slides it out and refreshes the whole list.
 */
package app.ui;

import static android.view.View.GONE;
import static java.util.concurrent.TimeUnit.DAYS;
import static java.util.concurrent.TimeUnit.HOURS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;
import static java.util.concurrent.TimeUnit.SECONDS;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import app.binding.CountdownBinding;
import app.binding.GridHomefeedItemBinding;
import app.binding.HomefeedItemBinding;
import app.binding.HomefeedPersonalizeBinding;
import app.binding.WelcomeBinding;
import app.di.AppComponentHolder;
import app.links.LinkHandler;
import app.links.SessionManager;
import app.res.FeatureFlags;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.Config;
import nl.ralretra.prenatal.pojo.ContentItem;
import nl.ralretra.prenatal.pojo.Link;
import nl.ralretra.prenatal.pojo.UserRole;
import nl.ralretra.prenatal.ui.activities.LoginActivity;
import nl.ralretra.prenatal.ui.activities.VideoPlayerActivity;

public class HomeFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These view type ids only need to differ from one another; ITEM_VIEW is the type of every
     * content tile.
     */
    private static final int ITEM_VIEW = 0x1a;
    private static final int COUNTDOWN_VIEW = 0x0a;
    private static final int PERSONALIZE_VIEW = 0x0b;
    private static final int WELCOME_VIEW = 0x09;

    /**
     * Read by initCountdown right after the inject call and by every count, type and item lookup,
     * so it must be non-null by then; HomeFeedAccessor can also assign it.
     */
    SessionManager session;

    /**
     * Remaining time to the due date in milliseconds. It stays 0 unless the user was logged in and
     * pregnant at construction, and the countdown runnable lowers it by 1000 each tick, so
     * rebinding the row continues the count rather than restarting it.
     */
    private long countdownMillis;
    /**
     * Created with no Looper argument, so it uses the constructing thread's Looper, which must
     * exist; every countdown tick runs there.
     */
    private final Handler handler;
    private final Context context;
    private final List<ContentItem> items;

    /**
     * Package-private so HomeFeedAccessor can assign it; used on every tile tap.
     */
    TrackingLogger tracker;

    LinkHandler linkHandler;

    public HomeFeedAdapter(Context context, List<ContentItem> items) {
        this.context = context;
        this.items = items;
        AppComponentHolder.getComponent().inject(this);

        handler = new Handler();

        initCountdown();
    }

    @Override
    public int getItemCount() {
        // Header rows come before the items. With 5 items: logged in, pregnant and countdown
        // enabled gives 7 rows (welcome, countdown, 5 tiles); any other logged-in state gives 6
        // (welcome); logged out with countdown enabled gives 6 (personalize); logged out without
        // it gives 5.
        int count = items.size();
        if(session.isLoggedIn() && isPregnant() && session.shouldShowCountDown()) {
            count += 2; // welcome and countdown view
        } else if((!session.isLoggedIn() && session.shouldShowCountDown()) || session.isLoggedIn()) {
            count += 1; // personalize or welcome view
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Must mirror getItemCount's branches: pregnant logged-in users with the countdown get
        // welcome then countdown, logged-out users with the countdown get personalize, other
        // logged-in users get welcome, and every remaining position is a tile.
        if(session.isLoggedIn() && isPregnant() && session.shouldShowCountDown()) {
            if(position == 0) {
                return WELCOME_VIEW;
            } else {
                if (position == 1) {
                    return COUNTDOWN_VIEW;
                } else return ITEM_VIEW;
            }

        } else if(!session.isLoggedIn() && session.shouldShowCountDown()) {
            if (position == 0) {
                return PERSONALIZE_VIEW;
            } else return ITEM_VIEW;
        }

        if(session.isLoggedIn()) {
            if (position == 0) {
                return WELCOME_VIEW;
            } else return ITEM_VIEW;
        }
        return ITEM_VIEW;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, not by view type; only the two tile binders need the
        // position, to look up the item.
        if(holder instanceof ItemViewHolder) {
            bindItem((ItemViewHolder) holder, position);
        } else if(holder instanceof GridItemViewHolder) {
            bindGridItem((GridItemViewHolder) holder, position);
        } else if(holder instanceof CountdownViewHolder) {
            bindCountdown((CountdownViewHolder) holder);
        } else if(holder instanceof PersonalizeViewHolder) {
            bindPersonalize((PersonalizeViewHolder) holder);
        } else if(holder instanceof WelcomeViewHolder) {
            bindWelcome((WelcomeViewHolder) holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == WELCOME_VIEW) {
            return new WelcomeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.welcome_name_view, parent, false));
        } else if(viewType == COUNTDOWN_VIEW) {
            return new CountdownViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.homefeed_countdown, parent, false));
        } else if(viewType == PERSONALIZE_VIEW) {
            return new PersonalizeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.homefeed_personalize_app, parent, false));
        } else {
            // Content tiles of type ITEM_VIEW get the grid layout and a GridItemViewHolder.
            boolean isGridItem = viewType == ITEM_VIEW;
            if(isGridItem) {
                return new GridItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_homefeed_item, parent, false));
            } else {
                return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.homefeed_item, parent, false));
            }
        }
    }

    /**
     * Turns an adapter position into an index in items by removing the header rows that
     * getItemCount added. In the two-header case position 4 maps to items[2]; in the one-header
     * case it maps to items[3]. Header positions must not be passed, because they would map to a
     * negative index.
     */
    public ContentItem getItem(int position) {
        if(session.isLoggedIn() && isPregnant() && session.shouldShowCountDown()) {
            // skip 0 (welcome view) and 1 (countdown view)
            position -= 2;
        } else if((!session.isLoggedIn() && session.shouldShowCountDown()) || session.isLoggedIn()) {
            // skip 0 (personalize or welcome view)
            position -= 1;
        }

        return items.get(position);
    }

    /**
     * Removes every pending tick and message from the handler; without this call the countdown
     * runnable keeps reposting itself every second.
     */
    public void stopCountdown() {
        if(handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    private void initCountdown() {
        if(session.isLoggedIn() && isPregnant()) {
            // The due date is stored in seconds. The subtracted term is the current clock minus
            // Config.timestampLocalAge plus Config.timestampLocal in milliseconds. A negative
            // result makes the runnable show the time-passed state on its first tick.
            countdownMillis = SECONDS.toMillis(session.getUser().dueDate) - (System.currentTimeMillis() - Config.getInstance().timestampLocalAge + SECONDS.toMillis(Config.getInstance().timestampLocal));
        }
    }

    /**
     * Reads getUser() with no login check; the count, type and item methods only reach it after
     * isLoggedIn() is true, and the countdown row only exists in that case.
     */
    private boolean isPregnant() {
        return session.getUser().isPregnant();
    }

    private void bindPersonalize(PersonalizeViewHolder holder) {
        // The close button slides the row out, and a tap anywhere else on the row starts login.
        holder.binding.personalizeClose.setOnClickListener(v -> onDismissPersonalize(holder, v));
        holder.binding.personalizeButton.setColor(ContextCompat.getColor(context, R.color.white));
        holder.itemView.setOnClickListener(this::onLoginClick);
    }

    private void bindCountdown(CountdownViewHolder holder) {
        // Pregnant users see the countdown with the close button and lower text hidden. Other
        // users get a prompt to enter a due date, which opens the account link, and a close button
        // that dismisses the row.
        if(isPregnant()) {
            holder.binding.countdown.setVisibility(View.VISIBLE);
            holder.binding.beforeBornText.setVisibility(View.VISIBLE);

            Calendar dueDate = Calendar.getInstance(Locale.getDefault());
            dueDate.setTimeInMillis(SECONDS.toMillis(session.getUser().dueDate));

            holder.binding.lowerText.setVisibility(GONE);
            holder.binding.closeImage.setVisibility(GONE);
        } else {
            holder.binding.countdown.setVisibility(GONE);
            holder.binding.beforeBornText.setVisibility(GONE);

            holder.binding.lowerText.setText(context.getResources().getString(R.string.countdown_enter_date));
            holder.binding.lowerText.setColor(ContextCompat.getColor(context, R.color.white));
            holder.itemView.setOnClickListener(this::onAccountClick);
            holder.binding.closeImage.setOnClickListener(v -> onDismissCountdown(holder, v));
        }

        // Started in both branches, so the runnable chooses between the ticking view and the
        // time-passed view from countdownMillis alone.
        startCountdown(holder);
    }

    private void onAccountClick(View v) {
        Link accountLink = new Link();
        // Only the type is set on this Link; routing it is left to LinkHandler.
        accountLink.type = "Account";
        linkHandler.handleLink(accountLink, context);
    }

    private void onDismissCountdown(CountdownViewHolder holder, View v) {
        animateOut(holder.itemView);
    }

    private void bindWelcome(WelcomeViewHolder holder) {
        // The user's first name fills the welcome string's format argument.
        holder.binding.text.setText(context.getString(R.string.home_welcome_prefix, session.getUser().firstName));
    }

    private void bindItem(ItemViewHolder holder, int position) {
        ContentItem item = getItem(position);

        // displayType must be non-null here; only the exact value ImageRectangle gives a
        // rectangular tile, and anything else is square.
        if(item.displayType.equals("ImageRectangle")) {
            holder.binding.homefeedContainer.setRectangle();
        } else {
            holder.binding.homefeedContainer.setSquare();
        }

        holder.binding.homefeedText.setText(item.title);
        holder.binding.homefeedImage.loadImage(item.image, R.drawable.placeholder_image);
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    private void bindGridItem(GridItemViewHolder holder, int position) {
        ContentItem item = getItem(position);

        if(item.displayType.equals("ImageRectangle")) {
            holder.binding.ratioLayout.setRectangle();
        } else {
            holder.binding.ratioLayout.setSquare();
        }

        holder.binding.text.setText(item.title);
        holder.binding.image.loadImage(item.image, R.drawable.placeholder_image);
        holder.itemView.setOnClickListener(v -> onGridItemClick(item, v));
    }

    /**
     * Tracks the tap under the item's title, then plays the item's video if it has one and
     * otherwise hands the item's link to LinkHandler.
     */
    private void onGridItemClick(ContentItem item, View v) {
        tracker.track(new NavEvent.MenuEvent.HomeEvent(item.title));

        if (TextUtils.isEmpty(item.video)) {
            linkHandler.handleLink(item.link, context);
        } else {
            Intent intent = new Intent(context, VideoPlayerActivity.class);
            intent.putExtra("video uri string", item.video);
            context.startActivity(intent);
        }
    }

    /**
     * Same steps as onGridItemClick, used by the list-tile holder.
     */
    private void onItemClick(ContentItem item, View v) {
        tracker.track(new NavEvent.MenuEvent.HomeEvent(item.title));

        if (TextUtils.isEmpty(item.video)) {
            linkHandler.handleLink(item.link, context);
        } else {
            Intent intent = new Intent(context, VideoPlayerActivity.class);
            intent.putExtra("video uri string", item.video);
            context.startActivity(intent);
        }
    }

    private void onDismissPersonalize(PersonalizeViewHolder holder, View v) {
        animateOut(holder.itemView);
    }

    private void onLoginClick(View v) {
        // The cast requires context to be an Activity; request code 55 comes back to that
        // activity's onActivityResult.
        Intent loginIntent = new Intent(context, LoginActivity.class);
        ((Activity) context).startActivityForResult(loginIntent, 55);
    }

    private void animateOut(final View v) {
        Animation animSlideOut = AnimationUtils.loadAnimation(context, android.R.anim.slide_out_right);
        // Slides the view out to the right over 500 ms; fillAfter holds it at the end position
        // until it is set GONE.
        animSlideOut.setDuration(500);
        animSlideOut.setFillAfter(true);
        animSlideOut.setFillEnabled(true);
        animSlideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(GONE);
                // The personalize and countdown dismissals both set this same flag;
                // notifyDataSetChanged then makes the list recount and rebind from the session
                // state.
                FeatureFlags.setPersonalizeHidden(true);
                notifyDataSetChanged();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        v.startAnimation(animSlideOut);
    }

    private void startCountdown(CountdownViewHolder holder) {
        // Clears any earlier tick chain so that binding the countdown row again never leaves two
        // runnables lowering countdownMillis.
        handler.removeCallbacksAndMessages(null);

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (countdownMillis >= 0) {
                    holder.binding.countdown.setVisibility(View.VISIBLE);
                    holder.binding.time.getRoot().setVisibility(GONE);

                    // Each unit is the total in that unit modulo the next larger one. For example
                    // 694,861,000 ms is 8 days and 3,661 seconds, shown as 1 week, 1 day, 1 hour,
                    // 1 minute and 1 second.
                    long seconds = SECONDS.convert(countdownMillis, MILLISECONDS) % 60;
                    long minutes = MINUTES.convert(countdownMillis, MILLISECONDS) % 60;
                    long hours = HOURS.convert(countdownMillis, MILLISECONDS) % 24;
                    long days = DAYS.convert(countdownMillis, MILLISECONDS) % 7;
                    long weeks = DAYS.convert(countdownMillis, MILLISECONDS) / 7;

                    holder.binding.seconds.setText(String.valueOf(seconds));
                    holder.binding.minutes.setText(String.valueOf(minutes));
                    holder.binding.hours.setText(String.valueOf(hours));
                    holder.binding.days.setText(String.valueOf(days));
                    holder.binding.weeks.setText(String.valueOf(weeks));

                    // Each plural label is chosen by the number shown beside it, so 1 minute and 2
                    // minutes get different forms.
                    holder.binding.secondsTitle.setText(context.getResources().getQuantityString(R.plurals.countdown_seconds, (int) seconds));
                    holder.binding.minutesTitle.setText(context.getResources().getQuantityString(R.plurals.countdown_minutes, (int) minutes));
                    holder.binding.hoursTitle.setText(context.getResources().getQuantityString(R.plurals.countdown_hours, (int) hours));
                    holder.binding.daysTitle.setText(context.getResources().getQuantityString(R.plurals.countdown_days, (int) days));
                    holder.binding.weeksTitle.setText(context.getResources().getQuantityString(R.plurals.countdown_weeks, (int) weeks));

                    // Counts down the shared field once a second; once it drops below zero, the
                    // next tick shows the passed state and stops reposting.
                    countdownMillis -= 1000;
                    handler.postDelayed(this, 1000);
                } else {
                    holder.binding.countdown.setVisibility(GONE);
                    holder.binding.time.getRoot().setVisibility(View.VISIBLE);
                    holder.binding.time.personalizeClose.setVisibility(GONE);

                    // time has passed, set text
                    if(session.getUser().role == UserRole.Mom) {
                        String countdownTimePassedMom = context.getResources().getString(R.string.countdown_time_role_mom);
                        String timePassedText = context.getResources().getString(R.string.countdown_time_passed_text, countdownTimePassedMom);
                        holder.binding.time.personalizeText.setText(timePassedText);
                    } else if(session.getUser().role == UserRole.Dad) {
                        String countdownTimePassedDad = context.getResources().getString(R.string.countdown_time_role_dad);
                        String timePassedText = context.getResources().getString(R.string.countdown_time_passed_text, countdownTimePassedDad);
                        holder.binding.time.personalizeText.setText(timePassedText);
                    }

                    // set text to button
                    holder.binding.time.personalizeButton.setText(context.getResources().getString(R.string.countdown_time_passed_button));
                    holder.binding.time.personalizeButton.setColor(ContextCompat.getColor(context, R.color.white));

                    // open account link on click
                    holder.itemView.setOnClickListener(this::onPassedClick);
                }
            }

            private void onPassedClick(View v) {
                Link accountLink = new Link();
                accountLink.type = "Account";
                linkHandler.handleLink(accountLink, context);
            }
        });
    }

    static class GridItemViewHolder extends RecyclerView.ViewHolder {
        GridHomefeedItemBinding binding;

        GridItemViewHolder(View view) {
            super(view);
            this.binding = GridHomefeedItemBinding.bind(view);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        HomefeedItemBinding binding;

        ItemViewHolder(View view) {
            super(view);
            this.binding = HomefeedItemBinding.bind(view);
        }
    }

    static class CountdownViewHolder extends RecyclerView.ViewHolder {
        CountdownBinding binding;

        CountdownViewHolder(View view) {
            super(view);
            this.binding = CountdownBinding.bind(view);
        }
    }

    static class PersonalizeViewHolder extends RecyclerView.ViewHolder {
        HomefeedPersonalizeBinding binding;

        PersonalizeViewHolder(View view) {
            super(view);
            this.binding = HomefeedPersonalizeBinding.bind(view);
        }
    }

    static class WelcomeViewHolder extends RecyclerView.ViewHolder {
        WelcomeBinding binding;

        WelcomeViewHolder(View view) {
            super(view);
            this.binding = WelcomeBinding.bind(view);
        }
    }

}
