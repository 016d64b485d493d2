package util;

import android.app.Activity;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.MessageDialog;

/**
 * Date helpers of the account forms. A date field keeps its value as epoch seconds (Long) in its
 * tag, next to the formatted text.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * The start of the current day.
     */
    public static Calendar today() {
        Calendar today = Calendar.getInstance();
        return toCalendar(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The start of the given day; month counts from 0, as in DatePicker.
     */
    public static Calendar toCalendar(int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, month, day);
        return date;
    }

    /**
     * The seconds stored in the field's tag, or null when no date was set.
     */
    public static Long getDate(TextView view) {
        return (Long) view.getTag();
    }

    public static void setDate(long seconds, TextView view, DateFormat format) {
        view.setText(format.format(new Date(TimeUnit.SECONDS.toMillis(seconds))));
        view.setTag(seconds);
    }

    /**
     * Explains the remember-me option.
     */
    public static void openHelp(Activity activity) {
        new MessageDialog.Builder()
                .setTitle(activity.getString(R.string.remember_me_info_title))
                .setBody(activity.getString(R.string.remember_me_info_text))
                .setPrimary(activity.getString(R.string.remember_me_info_close), dialog -> dialog.dismiss())
                .create(activity)
                .show();
    }
}
