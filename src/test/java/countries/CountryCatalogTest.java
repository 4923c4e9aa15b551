/*
 * Walks CountryCatalog.countries and checks it against countryLabels position by position.
 */
package countries;

import static org.junit.Assert.assertEquals;

import com.renvotra.connectfourgame.model.Country;

import org.junit.Test;

public class CountryCatalogTest {
    @Test
    public void labelsAndCountriesStayInStep() {
        assertEquals(CountryCatalog.countryLabels.size(), CountryCatalog.countries.size());
        for (int i = 0; i < CountryCatalog.countries.size(); i++) {
            Country country = (Country) CountryCatalog.countries.get(i);
            // Each country's id equals its index, so either one can look up the other.
            assertEquals(i, country.getId());
            assertEquals(CountryCatalog.countryLabels.get(i), country.getCountryWithFlag());
            // A label is the name, one space, then the flag.
            assertEquals(country.getCountry() + " " + country.getFlag(), country.getCountryWithFlag());
        }
    }
}
