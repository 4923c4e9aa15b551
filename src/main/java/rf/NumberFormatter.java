package rf;

import java.text.NumberFormat;

/**
 * Writes a number of coins in thousands, with the number format of the device's language ("40000"
 * becomes "40", which the shop shows as "40K").
 */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String format(String number) {
        // Thousands keep their fraction: "1500" gives "1.5", or "1,5" where a comma marks
        // decimals.
        return NumberFormat.getInstance().format(Long.parseLong(number) / 1000.0);
    }
}
