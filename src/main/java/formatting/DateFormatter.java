package formatting;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Writes a date with a pattern in the device's language. */
public final class DateFormatter {
    private DateFormatter() {
    }

    /**
     * A new SimpleDateFormat on every call, because one instance is not safe to share between
     * threads.
     */
    public static String format(Date date, String pattern) {
        // Month and day names follow the device's default locale, so the same date and pattern
        // give different text per device.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
