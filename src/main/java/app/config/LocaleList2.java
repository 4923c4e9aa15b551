/*
 * Supplies a list of locales chosen by a kind code. Kind 1 gives a fixed list of 17 LocaleModel
 * entries, kind 2 gives an empty ArrayList presized to 20, and any other value gives an empty
 * ArrayList with default capacity.
 */
package app.config;

import com.renvotra.connectfourgame.model.LocaleModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class LocaleList2 {
    public final List locales;

    public LocaleList2(int kind) {
        if (kind != 1) {
            if (kind != 2) {
                // Any kind other than 1 or 2, including 0 and negative values, ends up here.
                locales = new ArrayList<>();
                return;
            }

            // The capacity of 20 only delays regrowth up to 20 items; the list still starts with
            // no elements.
            locales = new ArrayList<>(20);

            return;
        }

        // Each entry holds a country name, a two-letter region code, a language code and a
        // language name. The list built from an array by listOf is fixed-size, unlike the lists
        // from the other two branches.
        locales = CollectionsKt.listOf(new LocaleModel[]{
                new LocaleModel("England", "GB", "en", "English"),
                new LocaleModel("China", "CN", "zh", "Chinese"),
                new LocaleModel("Iran", "IR", "fa", "Farsi"),
                new LocaleModel("Germany", "DE", "de", "German"),
                new LocaleModel("Saudi Arabia", "SA", "ar", "Arabic"),
                new LocaleModel("Spain", "ES", "es", "Spanish"),
                new LocaleModel("Japan", "JP", "ja", "Japanese"),
                new LocaleModel("Russia", "RU", "ru", "Russian"),
                new LocaleModel("Turkey", "TR", "tr", "Turkish"),
                new LocaleModel("India", "IN", "hi", "Hindi"),
                new LocaleModel("France", "FR", "fr", "French"),
                new LocaleModel("Portugal", "PT", "pt", "Portuguese"),
                new LocaleModel("Pakistan", "PK", "ur", "Urdu"),
                new LocaleModel("Indonesia", "ID", "in", "Indonesian"),
                new LocaleModel("Bangladesh", "BD", "bn", "Bangla"),
                new LocaleModel("South Korea", "KR", "ko", "Korean"),
                new LocaleModel("Italy", "IT", "it", "Italian")
        });
    }
}
