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

    /** The name of the country with this ISO code, or "" when the table has none. */
    public final String getCountryName(String countryCode) {
        for (Object entry : CountryCatalog.countries) {
            Country country = (Country) entry;
            if (country.getCountryCode().equalsIgnoreCase(countryCode)) {
                return country.getCountry();
            }
        }
        return "";
    }

    /**
     * The table's country of this name; a country unknown to the table comes back as itself, with
     * no flag.
     */
    public final Country findCountry(String countryName) {
        for (Object entry : CountryCatalog.countries) {
            Country country = (Country) entry;
            if (country.getCountry().equalsIgnoreCase(countryName)) {
                return country;
            }
        }
        return new Country(0, countryName, countryName, "", "");
    }

    /** The flag of the country of this name, or "" when the table has none. */
    public final String lookupCountry(String countryName) {
        return findCountry(countryName).getFlag();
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
