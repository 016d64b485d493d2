/*
 * Binds an already inflated countdown layout to typed fields. Unlike the screen bindings, it has
 * no inflate method, so callers must supply a tree whose root is a FrameLayout. bind runs sixteen
 * lookups in a fixed order: fifteen direct child views and one included layout that it wraps in
 * HomefeedPersonalizeBinding. A binding is built only when all of them are found, and the first
 * absent id is reported in a NullPointerException. The numeric texts come in value and title pairs
 * for weeks, days, hours, minutes and seconds.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.ButtonLine;

public final class CountdownBinding {

    private final FrameLayout root;
    public final LinearLayout countdown;
    public final TextView beforeBornText;
    public final ImageView closeImage;
    public final TextView days;
    public final TextView daysTitle;
    public final TextView duration;
    public final TextView hours;
    public final TextView hoursTitle;
    public final ButtonLine lowerText;
    public final TextView minutes;
    public final TextView minutesTitle;
    public final TextView seconds;
    public final TextView secondsTitle;
    /**
     * Holds a nested binding rather than the view found at countdown_time_0, so that layout's
     * children are reached through this object.
     */
    public final HomefeedPersonalizeBinding time;
    public final TextView weeks;
    public final TextView weeksTitle;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private CountdownBinding(FrameLayout root, LinearLayout countdown, TextView beforeBornText, ImageView closeImage, TextView days, TextView daysTitle, TextView duration, TextView hours, TextView hoursTitle, ButtonLine lowerText, TextView minutes, TextView minutesTitle, TextView seconds, TextView secondsTitle, HomefeedPersonalizeBinding time, TextView weeks, TextView weeksTitle) {
        this.root = root;
        this.countdown = countdown;
        this.beforeBornText = beforeBornText;
        this.closeImage = closeImage;
        this.days = days;
        this.daysTitle = daysTitle;
        this.duration = duration;
        this.hours = hours;
        this.hoursTitle = hoursTitle;
        this.lowerText = lowerText;
        this.minutes = minutes;
        this.minutesTitle = minutesTitle;
        this.seconds = seconds;
        this.secondsTitle = secondsTitle;
        this.time = time;
        this.weeks = weeks;
        this.weeksTitle = weeksTitle;
    }

    public static CountdownBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out with id naming that view. For example, if countdown_close
        // is absent, id stays R.id.countdown_close and the thirteen later lookups never run.
        missingId: {
            id = R.id.countdown;
            LinearLayout countdown = ViewBindings.findChildViewById(rootView, id);
            if (countdown == null) {
                break missingId;
            }
            id = R.id.countdown_before_born;
            TextView beforeBornText = ViewBindings.findChildViewById(rootView, id);
            if (beforeBornText == null) {
                break missingId;
            }
            id = R.id.countdown_close;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }
            id = R.id.countdown_days;
            TextView days = ViewBindings.findChildViewById(rootView, id);
            if (days == null) {
                break missingId;
            }
            id = R.id.countdown_days_title;
            TextView daysTitle = ViewBindings.findChildViewById(rootView, id);
            if (daysTitle == null) {
                break missingId;
            }
            id = R.id.countdown_duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }
            id = R.id.countdown_hours;
            TextView hours = ViewBindings.findChildViewById(rootView, id);
            if (hours == null) {
                break missingId;
            }
            id = R.id.countdown_hours_title;
            TextView hoursTitle = ViewBindings.findChildViewById(rootView, id);
            if (hoursTitle == null) {
                break missingId;
            }
            id = R.id.countdown_lower_text;
            ButtonLine lowerText = ViewBindings.findChildViewById(rootView, id);
            if (lowerText == null) {
                break missingId;
            }
            id = R.id.countdown_minutes;
            TextView minutes = ViewBindings.findChildViewById(rootView, id);
            if (minutes == null) {
                break missingId;
            }
            id = R.id.countdown_minutes_title;
            TextView minutesTitle = ViewBindings.findChildViewById(rootView, id);
            if (minutesTitle == null) {
                break missingId;
            }
            id = R.id.countdown_seconds;
            TextView seconds = ViewBindings.findChildViewById(rootView, id);
            if (seconds == null) {
                break missingId;
            }
            id = R.id.countdown_seconds_title;
            TextView secondsTitle = ViewBindings.findChildViewById(rootView, id);
            if (secondsTitle == null) {
                break missingId;
            }
            id = R.id.countdown_time_0;
            // The included layout is found by the id of its own root view; the next line then
            // binds its children separately.
            View bindingTime = ViewBindings.findChildViewById(rootView, id);
            if (bindingTime == null) {
                break missingId;
            }
            // This nested bind runs before weeks and weeksTitle are checked, so if it throws, that
            // error surfaces ahead of any problem with the two remaining views.
            HomefeedPersonalizeBinding time = HomefeedPersonalizeBinding.bind(bindingTime);
            id = R.id.countdown_weeks;
            TextView weeks = ViewBindings.findChildViewById(rootView, id);
            if (weeks == null) {
                break missingId;
            }
            id = R.id.countdown_weeks_title;
            TextView weeksTitle = ViewBindings.findChildViewById(rootView, id);
            if (weeksTitle != null) {
                // Reached only when weeksTitle, the sixteenth and last lookup, is non-null. The
                // cast requires the root to be a FrameLayout.
                return new CountdownBinding((FrameLayout) rootView, countdown, beforeBornText, closeImage, days, daysTitle, duration, hours, hoursTitle, lowerText, minutes, minutesTitle, seconds, secondsTitle, time, weeks, weeksTitle);
            }
        }
        // Resolves the stored id to its resource name so the exception says which view was
        // missing, for instance one ending in id/countdown_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
