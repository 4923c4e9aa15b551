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
        this.locale = context != null ? context.getResources().getConfiguration().getLocales().get(0) : null;
    }

    /**
     * The country with this ISO code or name from the game's table. A player's country is stored
     * as the code at sign-up and as the name once changed in settings; one the table lacks (a
     * device that gave no country stores "") comes back as stored, with no flag.
     */
    public final Country findCountry(String countryCodeOrName) {
        Country country = findKnownCountry(countryCodeOrName);
        return country != null ? country : new Country(0, countryCodeOrName, countryCodeOrName, "", countryCodeOrName);
    }

    /** The name of the country with this ISO code or name, or "" when the table has none. */
    public final String getCountryName(String countryCode) {
        Country country = findKnownCountry(countryCode);
        return country != null ? country.getCountry() : "";
    }

    private static Country findKnownCountry(String countryCodeOrName) {
        for (Object entry : CountryCatalog.countries) {
            Country country = (Country) entry;
            if (country.getCountryCode().equalsIgnoreCase(countryCodeOrName) || country.getCountry().equalsIgnoreCase(countryCodeOrName)) {
                return country;
            }
        }
        return null;
    }

    /** The device's country code (upper case), from the SIM or else the locale; null if unknown. */
    public final String getCountryCode() {
        if (context == null) {
            return null;
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String code = telephony != null ? telephony.getSimCountryIso() : null;
        if (code == null || code.isEmpty()) {
            code = locale != null ? locale.getCountry() : null;
        }
        return code == null || code.isEmpty() ? null : code.toUpperCase(Locale.ROOT);
    }

    /** Switches the app to the language with this code. */
    public static void setLocale(String languageCode) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode));
    }
}
