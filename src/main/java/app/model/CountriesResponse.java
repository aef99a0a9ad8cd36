/*
 * Holds the countries list. getCountries returns the stored list itself, or null if it was never
 * set.
 */
package app.model;

import java.util.List;

/**
 * Reply of the countries list.
 */
public class CountriesResponse {
    List<Country> countries;

    public List<Country> getCountries() {
        return countries;
    }
}
