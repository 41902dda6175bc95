/*
 * Holds a fixed list of four countries, each pairing a string resource for its display name with
 * the numeric code from XCountry, and looks entries up by that code. Country is an inner class, so
 * toString resolves its name through the owning instance's context each time it is called.
 */
package com.welmefen.app.util;

import android.content.Context;

import com.welmefen.app.R;

public class CountryUtil {

    public enum XCountry {
        NL(1),
        EN(67),
        IT(11),
        ES(10);

        private int code;

        XCountry(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    private Country[] countries = new Country[] {
            new Country(R.string.country_nl, XCountry.NL.getCode()),
            new Country(R.string.country_en, XCountry.EN.getCode()),
            new Country(R.string.country_it, XCountry.IT.getCode()),
            new Country(R.string.country_es, XCountry.ES.getCode()),
    };

    private int selectedCountry = -1;
    private Context context;

    public CountryUtil(Context context) {
        this.context = context;
    }

    public Country[] getCountries() {
        return countries;
    }

    /**
     * Returns null when no entry has the id, for example getCountryName(5).
     */
    public String getCountryName(int countryId) {
        for (Country country : countries) {
            if (country.getCountryId() == countryId) {
                return country.toString();
            }
        }

        return null;
    }

    /**
     * Gives the array position for list selection, for example getCountryIndex(11) returns 2; an
     * unknown id returns -1.
     */
    public int getCountryIndex(int countryId) {
        for (int i = 0; i < countries.length; i++) {
            if (countries[i].getCountryId() == countryId) {
                return i;
            }
        }

        return -1;
    }

    public int getSelectedCountry() {
        return selectedCountry;
    }

    public class Country {

        private int nameResourceId;
        private int countryId;

        Country(int nameResourceId, int countryId) {
            this.nameResourceId = nameResourceId;
            this.countryId = countryId;
        }

        public int getCountryId() {
            return countryId;
        }

        @Override
        public String toString() {
            return context.getResources().getString(nameResourceId);
        }
    }
}
