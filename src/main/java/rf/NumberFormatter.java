package rf;

import java.text.NumberFormat;

/**
 * Writes a whole number with the digit grouping of the device's language ("40000" becomes
 * "40,000" in English).
 */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String format(String number) {
        return NumberFormat.getIntegerInstance().format(Long.parseLong(number));
    }
}
