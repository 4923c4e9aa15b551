package localization;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.renvotra.connectfourgame.model.Country;

import countries.CountryCatalog;

import java.util.Locale;

/**
 * Country and language of the device and of players: a country code's name from the game's
 * country table, the device's own country, and the app language.
 */
public final class CountryLookup {
    public final Context context;
    /** The device's first locale; null without a context. */
    public final Locale locale;

    public CountryLookup(Context context) {
        this.context = context;
        // This is the first of the configured locales, which is the one the device prefers.
        this.locale = context != null ? context.getResources().getConfiguration().getLocales().get(0) : null;
    }

    /**
     * The country with this ISO code or name from the game's table; when it has none (a guest's
     * country is ""), one without a flag that shows the given text. A player's country is stored
     * as the code at sign-up and as the name once changed in settings.
     */
    public final Country findCountry(String countryCodeOrName) {
        Country country = lookup(countryCodeOrName);
        // The fallback has id 0 and uses the input as both code and name, so the text still shows.
        return country != null ? country : new Country(0, countryCodeOrName, countryCodeOrName, "", "");
    }

    private Country lookup(String countryCodeOrName) {
        for (Object entry : CountryCatalog.countries) {
            Country country = (Country) entry;
            // The match ignores case on both code and name, and the first entry in table order
            // wins. A null input matches nothing.
            if (country.getCountryCode().equalsIgnoreCase(countryCodeOrName) || country.getCountry().equalsIgnoreCase(countryCodeOrName)) {
                return country;
            }
        }
        return null;
    }

    /** The name of the country with this ISO code or name, or "" when the table has none. */
    public final String getCountryName(String countryCode) {
        Country country = lookup(countryCode);
        return country != null ? country.getCountry() : "";
    }

    /** The device's country code (upper case), from the SIM or else the locale; null if unknown. */
    public final String getCountryCode() {
        if (context == null) {
            return null;
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a SIM, or with an empty country on it, the locale's country is used instead.
        String code = telephony != null ? telephony.getSimCountryIso() : null;
        if (code == null || code.isEmpty()) {
            code = locale != null ? locale.getCountry() : null;
        }
        // The SIM gives lower case codes, so "us" becomes "US". Locale.ROOT keeps the device
        // language from changing how the letters are cased.
        return code == null || code.isEmpty() ? null : code.toUpperCase(Locale.ROOT);
    }

    /** Switches the app to the language with this code. */
    public static void setLocale(String languageCode) {
        // Per AppCompat, this applies to the whole app and recreates its running activities.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode));
    }
}
