package images;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.Locale;

/** Loads a player's or an icon's picture from its address into an image view; country flags. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void loadIcon(ImageView view, String iconUrl) {
        Glide.with(view).load(iconUrl).into(view);
    }

    /** The flag emoji of a two-letter country code: one regional indicator symbol per letter. */
    public static String getCountryFlag(String countryCode) {
        // Each letter maps to its regional indicator, for example "de": D is 0x1F1E6 + 3 = 0x1F1E9
        // and E is 0x1F1EA.
        StringBuilder flag = new StringBuilder();
        // Locale.ROOT keeps the device language from changing how letters are upper-cased.
        for (char letter : countryCode.toUpperCase(Locale.ROOT).toCharArray()) {
            flag.appendCodePoint(0x1F1E6 + letter - 'A');
        }
        return flag.toString();
    }
}
