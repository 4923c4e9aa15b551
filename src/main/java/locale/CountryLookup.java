package locale;

import android.content.Context;

/**
 * Applies the language the player chose (a code such as "en" or "in") to the app's screens, as
 * localization.CountryLookup does for the language picker.
 */
public final class CountryLookup {
    public final Context context;

    public CountryLookup(Context context) {
        this.context = context;
    }

    /**
     * This is static, so no instance or context is needed to switch the language.
     */
    public static void applyLanguage(String languageCode) {
        localization.CountryLookup.setLocale(languageCode);
    }
}
