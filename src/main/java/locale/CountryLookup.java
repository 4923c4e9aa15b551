package locale;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

/**
 * Applies the language the player chose (a code such as "en" or "in") to the app's screens.
 */
public final class CountryLookup {
    public final Context context;

    public CountryLookup(Context context) {
        this.context = context;
    }

    public static void applyLanguage(String languageCode) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode));
    }
}
