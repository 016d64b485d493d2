package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The date label of a feed item.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    public static String format(long millis) {
        return new SimpleDateFormat("d MMMM yyyy", new Locale("nl", "NL")).format(new Date(millis));
    }
}
